/*
 * Hands each formatted order-count map from OrderViewModel to the fragment, which updates its four
 * status badges.
 */
package app.profile

import android.util.ArrayMap
import androidx.lifecycle.Observer

class OrderCountObserver(private val fragment: ProfileFragment) : Observer<ArrayMap<Int, String>> {
    override fun onChanged(t: ArrayMap<Int, String>?) {
        fragment.renderOrderCounts(t!!)
    }
}
