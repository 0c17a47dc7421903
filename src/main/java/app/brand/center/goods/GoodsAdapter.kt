/*
 * Drives the brand page's goods grid from an in-memory list. setGoods replaces that list and
 * appendGoods extends it, both from GoodsPageObserver. Each row is bound with the goods name,
 * price span and a rounded image loaded through Glide. Each row's click listener opens that goods'
 * details.
 */
package app.brand.center.goods

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.util.dp2Px
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class GoodsAdapter : RecyclerView.Adapter<GoodsViewHolder>() {

    /**
     * This list is owned by the adapter, and callers' lists are copied in, never kept.
     */
    private var goodsList: MutableList<RecommendGoods> = mutableListOf()

    /**
     * A single transformation is shared by all rows: it center-crops the image, then rounds only
     * the top corners by 5dp with zero margin. It is built once from the app context.
     */
    private val imageTransition = MultiTransformation<Bitmap>(
        CenterCrop(),
        RoundedCornersTransformation(dp2Px(AppConfig.appContext, 5f), 0, RoundedCornersTransformation.CornerType.TOP)
    )

    fun appendGoods(goodsList: List<RecommendGoods>) {
        this.goodsList.addAll(goodsList)
        // A full data-set notification rebinds every row, not only the appended range.
        notifyDataSetChanged()
    }

    fun setGoods(goodsList: List<RecommendGoods>) {
        // Clearing first makes a refresh replace the old rows instead of adding to them.
        this.goodsList.clear()
        this.goodsList.addAll(goodsList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        return GoodsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_brand_goods, parent, false
            )
        )
    }

    /**
     * The position indexes directly into goodsList, so the list must only change together with a
     * notify call.
     */
    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        val goods = goodsList[position]
        holder.nameText.text = goods.spuname
        Glide.with(holder.itemView).load(goods.spuimg).transform(imageTransition)
            .into(holder.goodsImage)
        holder.priceText.text = goods.priceSpan
        // A new listener is created per bind so a recycled holder opens the goods currently shown
        // in it.
        holder.itemView.setOnClickListener(GoodsItemClickListener(goods))
    }

}
