/*
 * Reports a pause-overlay tap to actionListener as onClose; ignored when none is set.
 */
package app.service.dialog

import android.view.View

class PlayerBackClickListener(private val view: GoodsTopPlayerView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.actionListener?.onClose()
    }

}
