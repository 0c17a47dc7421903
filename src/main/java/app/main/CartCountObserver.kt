/*
 * Pushes each new cart count into the main activity's tab container as the indicator for the tab
 * at index 1.
 */
package app.main

import androidx.lifecycle.Observer
import com.cymerio.howugo.MainActivity

class CartCountObserver(
        private val activity: MainActivity
): Observer<Int> {
    override fun onChanged(t: Int?) {
        activity.tabContainer?.updateIndicator(1, t!!)
    }
}
