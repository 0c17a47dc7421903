/*
 * Forwards play taps to actionListener, if one is set, with the view's stopped flag.
 */
package app.service.dialog

import android.view.View

class PlayButtonClickListener(private val view: GoodsTopPlayerView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.actionListener?.onPlayToggled(view.isStopped)
    }

}
