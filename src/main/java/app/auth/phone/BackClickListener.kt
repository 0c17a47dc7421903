/*
 * On click, the keyboard is hidden first and then the fragment navigates back.
 */
package app.auth.phone

import android.view.View

class BackClickListener(private val fragment: LoginPhoneFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.hideKeyboard()
        fragment.goBack()
    }
}
