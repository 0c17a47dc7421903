/*
 * Passes each new gender code to the fragment's setGender.
 */
package app.account.profile

import androidx.lifecycle.Observer

class GenderObserver(private val fragment: AccountFragment) : Observer<Int>  {
    override fun onChanged(t: Int) {
        fragment.setGender(t)
    }
}
