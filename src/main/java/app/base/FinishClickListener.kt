/*
 * Click listener that finishes the given activity. initActionBar uses it as the back action.
 */
package app.base

import android.view.View

class FinishClickListener(private val activity: BaseActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }

}
