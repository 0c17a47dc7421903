/*
 * An object click listener whose handler does nothing when invoked.
 */
package app.agent.form

import android.view.View

object SwallowingClickListener: View.OnClickListener {
    override fun onClick(v: View) {
        // ignored
    }
}
