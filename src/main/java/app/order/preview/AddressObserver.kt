/*
 * Pushes each non-null address update into the adapter. It then asks the view model to recompute
 * freight for the fragment's goods list, even when the update is null.
 */
package app.order.preview

import com.cymerio.component.address.model.UserAddress

internal class AddressObserver(private val fragment: PreviewOrderFragment) : androidx.lifecycle.Observer<UserAddress> {
    override fun onChanged(t: UserAddress?) {
        if (t != null) fragment.adapter.setAddress(t)
        fragment.viewModel.loadFreight(fragment.getGoodsList())
    }
}
