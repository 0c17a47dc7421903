/*
 * Applies each new address page to the list fragment: it sets the remembered selection, replaces
 * the adapter data, ends the refresh and updates the empty state, then runs any pending action.
 */
package app.address.list

import androidx.lifecycle.Observer
import com.cymerio.component.address.model.UserAddress
import com.cymerio.http.PageResult

class AddressListObserver(val fragment: AddressListFragment, val address: UserAddress?) : Observer<PageResult<UserAddress>> {
    override fun onChanged(t: PageResult<UserAddress>) {
        // The selection is set before the data so that rows bound from the new list already see
        // it.
        fragment.adapter.selectedAddress = address
        fragment.adapter.setAddresses(t.data)
        fragment.refreshLayout.finishRefresh(300)
        fragment.updateEmptyState()
        if (fragment.pendingAction != null) {
            fragment.pendingAction?.run()
            // A pending action stays queued while the list is empty, so it runs again on the next
            // update.
            if (fragment.adapter.itemCount != 0) {
                fragment.pendingAction = null
            }
        }
    }

}
