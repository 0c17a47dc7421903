/*
 * Pager adapter that turns a list of image URLs into clickable banner pages. Each page is an
 * inflated view loaded by Glide with center crop and 5dp rounded corners.
 */
package app.market.category.adapter

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.base2.AppConfig
import app.util.dp2Px
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.luck.picture.lib.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class BannerPagerAdapter: PagerAdapter() {
    /**
     * When null, banner clicks do nothing.
     */
    var clickListener: OnPositionSelectedListener? = null
    var bannerImgs: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Built once and shared by every page; it uses the app context for the dp conversion.
     */
    private val imageOptions = MultiTransformation<Bitmap>(CenterCrop(), RoundedCornersTransformation(AppConfig.appContext.dp2Px(5F), 0, RoundedCornersTransformation.CornerType.ALL))

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page key is the view itself, because instantiateItem returns root.
        return view == `object`
    }

    override fun getCount(): Int = bannerImgs.size

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent; the addView call below attaches it.
        val root = View.inflate(AppConfig.appContext, R.layout.category_item_banner_item, null)
        val bannerIv: ImageView = root.findViewById(R.id.bannerIv)
        Glide.with(bannerIv)
            .load(bannerImgs[position])
            .placeholder(R.mipmap.placeholder_product)
            .error(R.mipmap.placeholder_product)
            .transform(imageOptions)
            .into(bannerIv)
        // Each page keeps its own position, which the listener passes to clickListener.
        root.setOnClickListener(BannerItemClickListener(this, position))
        container.addView(root)
        return root
    }
}
