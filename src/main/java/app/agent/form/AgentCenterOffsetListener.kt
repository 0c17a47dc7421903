/*
 * Fades the collapsing header's action bar in as the app bar scrolls up, and fades the overlay
 * back, share and title controls out in step with it. Those controls are hidden once the action
 * bar is mostly opaque.
 */
package app.agent.form

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.dp2Px
import com.google.android.material.appbar.AppBarLayout
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.agent.AgentCenterActivity

/**
 *
 *   滚动监听
 */
class AgentCenterOffsetListener(private val activity: AgentCenterActivity) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(bar: AppBarLayout, verticalOffset: Int) {
        // At offset 0 the bar is fully expanded, so the action bar is hidden outright; any scroll
        // at all shows it.
        activity.appActionBar?.visibility = if (verticalOffset == 0) View.GONE else View.VISIBLE
        val scrollDistance = 1.0f * -verticalOffset
        // Opacity rises linearly over 78 (converted through dp2Px) of scroll and is capped at 1;
        // e.g. 39 scrolled gives 0.5.
        val alpha = 1.0f.coerceAtMost(scrollDistance / dp2Px(bar.context, 78f))
        activity.appActionBar?.alpha = alpha
        // Above 0.7 the overlay controls are removed. Otherwise they get the inverse alpha, so at
        // 0.5 both layers show at half.
        if (alpha > 0.7) {
            activity.findViewById<ImageView>(R.id.whiteBackBtn).visibility = View.GONE
            activity.findViewById<ImageView>(R.id.shareBtn).visibility = View.GONE
            activity.findViewById<TextView>(R.id.titleTv).visibility = View.GONE
        } else {
            activity.findViewById<ImageView>(R.id.whiteBackBtn).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.whiteBackBtn).alpha = 1 - alpha
            activity.findViewById<ImageView>(R.id.shareBtn).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.shareBtn).alpha = 1 - alpha
            activity.findViewById<TextView>(R.id.titleTv).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.titleTv).alpha = 1 - alpha
        }
    }

}
