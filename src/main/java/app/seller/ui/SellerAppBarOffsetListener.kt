/*
 * Ties the seller page's header controls to the app bar's collapse offset. The top bar is hidden
 * while the bar is fully expanded and fades in as it collapses. Meanwhile the white back and share
 * buttons fade out, and the back button is hidden once collapse passes 70 percent.
 */
package app.seller.ui

import android.view.View
import android.widget.ImageView
import com.google.android.material.appbar.AppBarLayout
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.seller.SellerCenterActivity
import app.util.dp2Px
import kotlinx.android.synthetic.main.activity_seller_center.*

class SellerAppBarOffsetListener (val activity:SellerCenterActivity) : AppBarLayout.OnOffsetChangedListener{
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // An offset of 0 means fully expanded; any collapse gives a negative offset and shows the
        // bar.
        activity.topBar?.visibility = if (verticalOffset == 0) View.GONE else View.VISIBLE

        // fades the top bar in over the collapsing header height
        val ratio = 1f.coerceAtMost(-verticalOffset * 1f / appBarLayout.context.dp2Px(196f))
        // Worked example: if 196dp is 392px, an offset of -196 gives a ratio of 0.5, and an offset
        // of -500 is capped at 1.
        activity.topBar?.alpha = ratio
        // 0.7 of the 196dp range is about 137dp of collapse.
        if (ratio > 0.7) {
            activity.findViewById<ImageView>(R.id.whiteBackBtn).visibility = View.GONE
        }else {
            activity.findViewById<ImageView>(R.id.whiteBackBtn).apply {
                visibility = View.VISIBLE
                // Opposite fade to the top bar: ratio 0.3 leaves the button at alpha 0.7.
                alpha = 1-ratio
            }
            activity.findViewById<ImageView>(R.id.shareBtn).apply {
                visibility  = View.VISIBLE
                alpha = 1-ratio
            }
        }
    }
}
