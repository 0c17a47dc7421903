/*
 * Dismisses the topic dialog, unless Throttle reports the tap as throttled for the argument 500.
 */
package app.seeding.ui.listener

import android.view.View
import app.throttle.Throttle

class CloseClickListener(val fragment: TopicDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (Throttle.isThrottled(500)) {
            return
        }
        fragment.dismiss()
    }
}
