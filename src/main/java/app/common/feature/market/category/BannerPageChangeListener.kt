/*
 * Updates the banner fragment's position label whenever the pager selects a page.
 */
package app.common.feature.market.category

import androidx.viewpager.widget.ViewPager
import com.cymerio.howugo.ui.market.BannerFragment

/**
 * Shows the selected banner's 1-based position in the banner counter.
 */
class BannerPageChangeListener(private val fragment: BannerFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        // Page 0 shows as 1.
        fragment.tvCurrentBannerPos.text = "${position + 1}"
    }
}
