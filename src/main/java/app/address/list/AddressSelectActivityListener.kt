/*
 * Ends the hosting AddressListActivity with RESULT_OK, returning the chosen address as the
 * key_data extra to the caller that started it for a result.
 */
package app.address.list

import android.app.Activity
import android.content.Intent
import com.cymerio.address.ui.list.AddressListActivity
import com.cymerio.component.address.model.UserAddress

class AddressSelectActivityListener(private val activity: AddressListActivity) :
    AddressSelectListener {
    override fun onAddressSelected(address: UserAddress) {
        val intent = Intent()
        intent.putExtra("key_data", address)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
