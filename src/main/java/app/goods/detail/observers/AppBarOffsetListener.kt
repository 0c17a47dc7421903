/*
 * Drives the goods detail toolbar from how far the app bar has collapsed. The action bar fades in
 * as the bar collapses. The white back button gives way to the share button above a 0.7 ratio. The
 * image adapter stays active only while the ratio is at most 0.5.
 */
package app.goods.detail.observers

import android.view.View
import android.widget.ImageView
import com.google.android.material.appbar.AppBarLayout
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import app.util.dp2Px

class AppBarOffsetListener(private val activity: GoodsDetailsActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        activity.appActionBar?.visibility = if (verticalOffset == 0) View.GONE else View.VISIBLE
        // verticalOffset is 0 when fully expanded and negative while collapsing. For example, -98
        // against a 196 px span gives 0.5, and anything past the span is capped at 1.
        val percentage = 1f.coerceAtMost(-verticalOffset * 1f / dp2Px(appBarLayout.context, 196f))
        activity.appActionBar?.alpha = percentage
        if (percentage > 0.7) {
            activity.findViewById<ImageView>(R.id.whiteBackBtn).visibility = View.GONE
            activity.findViewById<ImageView>(R.id.shareBtn).visibility = View.VISIBLE

        } else {
            activity.findViewById<ImageView>(R.id.whiteBackBtn).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.whiteBackBtn).alpha = 1 - percentage
            activity.findViewById<ImageView>(R.id.shareBtn).visibility = View.GONE
            activity.findViewById<ImageView>(R.id.btnToTop).visibility = View.GONE

        }
        activity.mImageAdapter.setActive(percentage <= 0.5)
    }

}
