/*
 * Keeps the picture preview in step with the pager. Each newly selected page updates the
 * "current/total" label and shows the goods summary for that page's picture. Scroll events are
 * ignored.
 */
package app.seeding.ui.listener

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.PicturePreviewActivity

class PreviewPageChangeListener(private val activity: PicturePreviewActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Pages are zero-based but the label is one-based. For example, selecting position 2 of 5
        // pictures shows "3/5".
        activity.findViewById<TextView>(R.id.pageTv).text = String.format("%d/%d", position + 1, activity.pagerAdapter.getCount())
        // Goods are shown only when a picture exists at that position.
        activity.pagerAdapter.getPicture(position)?.also { goods ->
            activity.showGoods(activity.mViewModel.getGoodsSumInfo(goods.spuId))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
