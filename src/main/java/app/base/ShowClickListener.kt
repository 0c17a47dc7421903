package app.base

import android.view.View

/**
 * Shows the fragment's loading spinner when clicked.
 */
class ShowClickListener(private val fragment: BaseFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.showLoading()
    }
}
