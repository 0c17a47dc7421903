/*
 * Click listener that makes the given BaseFragment clear its cached views.
 */
package app.base

import android.view.View

class ClearClickListener(private val fragment: BaseFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.clearCachedViews()
    }
}
