/*
 * Writes each new signature into the signature text view.
 */
package app.account.profile

import androidx.lifecycle.Observer

class SignatureObserver(private val fragment: AccountFragment) : Observer<String> {
    override fun onChanged(s: String?) {
        fragment.mSignatureTv.text = s
    }
}
