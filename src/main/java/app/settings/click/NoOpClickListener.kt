/*
 * Click listener whose onClick does nothing.
 */
package app.settings.click

import android.view.View

/**
 * 不执行任何操作的监听器
 */
object NoOpClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        // do nothing
    }
}
