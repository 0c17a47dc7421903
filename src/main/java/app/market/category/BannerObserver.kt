/*
 * Binds banner data to BannerFragment. It hides the container when the list is missing or empty.
 * Otherwise it shows the count and the 1-based current page, and passes the list and image URLs
 * on.
 */
package app.market.category

import android.view.View
import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.market.BannerFragment
import com.cymerio.howugo.ui.market.model.QueryBannerRes

class BannerObserver(
    private val fragment: BannerFragment
) : Observer<QueryBannerRes> {
    override fun onChanged(res: QueryBannerRes?) {
        fragment.apply {
            rlBanner.visibility = if (res?.blist.isNullOrEmpty()) View.GONE else View.VISIBLE
            // On null, the earlier bannerList and images are kept and only the visibility changes.
            res?.let {
                tvTotalBanner.text = "${it.blist.size}"
                tvCurrentBannerPos.text = "${viewPager.currentItem + 1}"
                bannerList = it.blist
                bannerAdapter.bannerImgs = it.imgUrls
            }
        }
    }
}
