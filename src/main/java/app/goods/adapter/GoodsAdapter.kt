/*
 * Binds a list of recommended goods, fixed when the adapter is built, into RecyclerView rows. Each
 * row shows the name, a center-cropped image with rounded top corners, the formatted price and a
 * sales count. Tapping a row goes through GoodsItemClickListener back into openGoodsDetails, which
 * opens the details screen for that item's spuid.
 */
package app.goods.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.util.dp2Px
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import com.cymerio.howugo.ui.goods.model.RecommendGoodsInfo

class GoodsAdapter(val goodsList: List<RecommendGoodsInfo>) : RecyclerView.Adapter<GoodsViewHolder>() {

    /**
     * Built once and shared by every row. It center-crops first and then rounds only the top
     * corners, with a 5dp radius converted to pixels and no margin.
     */
    private val transformation = com.bumptech.glide.load.MultiTransformation<Bitmap>(com.bumptech.glide.load.resource.bitmap.CenterCrop(), jp.wasabeef.glide.transformations.RoundedCornersTransformation(AppConfig.appContext.dp2Px( 5.0f), 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.TOP))

    override fun getItemCount(): Int = goodsList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        return GoodsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_goods, parent, false))
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        val goods = goodsList[position]
        holder.goodsName.text = goods.spuname
        com.bumptech.glide.Glide.with(holder.itemView)
            .load(goods.spuimg)
            .placeholder(R.drawable.default_image_small_project)
            .error(R.drawable.default_image_small_project)
            .transform(transformation)
            .into(holder.goodsImage)
        holder.goodsPrice.text = goods.getPriceFormat(goods.price, goods.showprice)
        // The count is hidden when sales is zero or negative, but its text is still set.
        holder.salesCount.visibility = if(goods.sales > 0) View.VISIBLE else View.GONE
        holder.salesCount.text = String.format(AppConfig.appContext.getString(R.string.item_goods_sale_num), goods.sales)

        // A new listener is set on every bind, so a recycled row opens the goods it now shows.
        holder.itemView.setOnClickListener(GoodsItemClickListener(this, goods))
    }

    fun openGoodsDetails(context: Context, spuid: Int) {
        GoodsDetailsActivity.start(context, spuid, null)
    }
}
