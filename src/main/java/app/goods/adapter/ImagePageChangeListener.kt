/*
 * Keeps GoodsImagesAdapter's current position and indicator text in step with the ViewPager and,
 * when the adapter has a video view, plays on page 0 and pauses on every other page.
 */
package app.goods.adapter

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.base2.AppConfig
import com.cymerio.howugo.R

class ImagePageChangeListener(private val owner: GoodsImagesAdapter) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        owner.currentPosition = position
        owner.indicatorView ?.run {
            // The indicator is one-based: selecting position 2 of 5 images formats the string with
            // 3 and 5.
            this.text = String.format(
                AppConfig.appContext.getString(R.string.goods_img_indicator),
                owner.currentPosition + 1,
                owner.count
            )
        }
        if (owner.videoView == null) {
            return
        }
        if (position == 0) {
            owner.play()
        } else {
            owner.pauseByUser()
        }
    }
}
