/*
 * Click listener for the error page that shows the activity's loading bar, then calls onRetry.
 */
package app.base

import android.view.View

class RetryClickListener(private val activity: BaseActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.showLoadingBar()
        activity.onRetry()
    }

}
