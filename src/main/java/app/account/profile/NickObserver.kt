/*
 * Writes each new nickname into the nickname text view.
 */
package app.account.profile

import androidx.lifecycle.Observer

class NickObserver(private val fragment: AccountFragment) : Observer<String> {
    override fun onChanged(s: String?) {
        fragment.mNickTv.text = s
    }
}
