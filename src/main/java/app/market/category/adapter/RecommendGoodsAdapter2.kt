/*
 * Lists recommended goods. setGoods replaces the adapter's own list and addGoods appends to it;
 * either call redraws every row. Each bind fills a RecommendGoodsViewHolder with the name, an
 * image cropped and rounded at the top, a prebuilt price span and a sales label. It then sets a
 * RecommendGoodsClickListener2 that calls back into openDetails.
 */
package app.market.category.adapter

import android.graphics.Bitmap
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.AppConfig
import app.util.dp2Px
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import com.cymerio.howugo.ui.market.model.RecommendGoods
import androidx.recyclerview.widget.RecyclerView

class RecommendGoodsAdapter2 : RecyclerView.Adapter<RecommendGoodsViewHolder>() {

    private var goods = mutableListOf<RecommendGoods>()

    fun setGoods(goods: List<RecommendGoods>) {
        this.goods.clear()
        this.goods.addAll(goods)
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing, so passing the same list twice shows each item twice.
     * notifyDataSetChanged rebinds all rows, not just the new ones.
     */
    fun addGoods(goods: List<RecommendGoods>) {
        this.goods.addAll(goods)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecommendGoodsViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_item_recommend_goods_2,
                viewGroup, false)
        return RecommendGoodsViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecommendGoodsViewHolder, position: Int) {
        val item = goods[position]
        holder.goodsName.text = item.spuname
        com.bumptech.glide.Glide.with(holder.itemView)
                .load(item.spuimg)
                .placeholder(R.drawable.place_holder)
                .error(R.drawable.place_holder)
                .transform(imageLoader)
                .into(holder.goodsImg)
        holder.goodsPrice.text = item.priceSpan2
        // The label is hidden when sales is zero or less, but its text is still set from salesStr
        // either way.
        holder.saleNum.visibility = if (item.sales > 0) View.VISIBLE else View.GONE
        holder.saleNum.text = AppConfig.appContext.getString(R.string.item_goods_sale_num2).format(item.salesStr)

        holder.itemView.setOnClickListener(RecommendGoodsClickListener2(this, item))
    }

    /**
     * Starts the detail screen for the tapped item, passing its spuid and rec.
     */
    internal fun openDetails(context: Context, goods: RecommendGoods) {
        GoodsDetailsActivity.start(context, goods.spuid, goods.rec)

    }

    override fun getItemCount() = goods.size
    /**
     * Only the top two corners are rounded, by 5 dp in pixels, after a center crop.
     */
    private val imageLoader = com.bumptech.glide.load.MultiTransformation<Bitmap>(
            com.bumptech.glide.load.resource.bitmap.CenterCrop(),
            jp.wasabeef.glide.transformations.RoundedCornersTransformation(
                    dp2Px(AppConfig.appContext, 5f),
                    0,
                    jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.TOP)
    )
}
