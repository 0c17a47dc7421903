/*
 * Any tap on the player frame shows its overlay controls.
 */
package app.service.dialog

import android.view.View

class PlayerViewClickListener(private val view: GoodsTopPlayerView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.showControls()
    }

}
