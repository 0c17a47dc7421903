/*
 * Forwards a back button press to the fragment's goBack.
 */
package app.account.profile

import android.view.View

class BackClickListener (private val fragment: AccountFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.goBack()
    }
}
