/*
 * A singleton click listener that leaves every click without effect.
 */
package app.agent.form

import android.view.View

object InertClickListener: View.OnClickListener {
    override fun onClick(v: View) {
        // ignored
    }
}
