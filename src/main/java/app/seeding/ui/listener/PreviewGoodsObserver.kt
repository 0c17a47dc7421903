/*
 * Reacts to changes in the goods summaries by refreshing the goods shown for the preview's current
 * page. The emitted list itself is never read. Instead, the picture on the pager's current page is
 * looked up, and the view model's summary for that picture's spuId is shown.
 */
package app.seeding.ui.listener

import androidx.lifecycle.Observer
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.PicturePreviewActivity
import com.cymerio.seeding.ui.model.GoodsSumInfo
import com.cymerio.widget.viewpager.ScrollableViewPager

class PreviewGoodsObserver(private val activity: PicturePreviewActivity) : Observer<List<GoodsSumInfo>> {

    override fun onChanged(infoList: List<GoodsSumInfo>?) {
        updatePreview(infoList)
    }

    private fun updatePreview(infoList: List<GoodsSumInfo>?) {
        val goods = activity.pagerAdapter.getPicture(activity.findViewById<ScrollableViewPager>(R.id.viewPager).currentItem)
        // When no picture exists at the current page, nothing is shown or changed.
        goods?.run {
            activity.showGoods(activity.mViewModel.getGoodsSumInfo(spuId))
        }
    }

}
