/*
 * Forwards a click to the fragment's goBack.
 */
package app.address.list

import android.view.View

class BackClickListener(private val fragment: AddressListFragment) : View.OnClickListener {
    override fun onClick(it: View) {
        fragment.goBack()
    }
}
