/*
 * Writes each new birthday string into the birthday text view.
 */
package app.account.profile

import androidx.lifecycle.Observer

class BirthObserver(private val fragment: AccountFragment) : Observer<String> {
    override fun onChanged(s: String?) {
        fragment.mBirthTv.text = s
    }
}
