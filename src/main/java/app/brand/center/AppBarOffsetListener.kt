/*
 * Fades the brand page's action bar in and the white back and share buttons out as the
 * AppBarLayout collapses. Every offset change is derived from the same scroll distance, measured
 * against a fixed 196dp range.
 */
package app.brand.center

import android.view.View
import app.util.dp2Px
import com.google.android.material.appbar.AppBarLayout
import com.cymerio.howugo.ui.brand.BrandCenterActivity
import kotlinx.android.synthetic.main.activity_brand_show.*

/**
 * app bar 滚动监听器
 * 改变标题背景的透明度
 */
class AppBarOffsetListener(
    private val activity: BrandCenterActivity
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // An offset of 0 means the app bar is fully expanded, so the action bar is hidden there.
        activity.appActionBar?.visibility = if (verticalOffset == 0) View.GONE else View.VISIBLE
        // The offset is zero or negative while collapsing and is capped at 1, so -98dp gives 0.5
        // and -300dp gives 1.
        val factor = 1f.coerceAtMost((-verticalOffset) * 1f / dp2Px(appBarLayout.context, 196f))
        activity.appActionBar?.alpha = factor
        // At 0.5 both buttons stay visible at alpha 0.5, while 0.8 hides them.
        if (factor > 0.7) {
            activity.whiteBackBtn.visibility = View.GONE
            activity.shareBtn.visibility = View.GONE
        } else {
            activity.whiteBackBtn.visibility = View.VISIBLE
            activity.whiteBackBtn.alpha = (1 - factor)
            activity.shareBtn.visibility = View.VISIBLE
            activity.shareBtn.alpha = (1 - factor)
        }
    }
}
