package app.base

import android.view.View

/**
 * Calls the fragment's show method when clicked.
 */
class ShowClickListener(private val fragment: BaseFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.show()
    }
}
