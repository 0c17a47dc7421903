/*
 * RecyclerView adapter for recommended goods cards. setGoods replaces the private list and
 * appendGoods extends it, and both redraw every row. Each bound card gets a
 * RecommendGoodsClickListener, which calls back openGoodsDetail to open the goods details screen.
 */
package app.market.category.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.util.dp2Px
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.luck.picture.lib.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class RecommendGoodsAdapter: RecyclerView.Adapter<GoodsViewHolder>() {
    /**
     * The adapter's own copy, so later changes to the caller's list do not affect it.
     */
    private val goodsList: MutableList<RecommendGoods> = mutableListOf()
    /**
     * Only the top corners are rounded, unlike the banner images.
     */
    private val imageOptions = MultiTransformation<Bitmap>(CenterCrop(), RoundedCornersTransformation(AppConfig.appContext.dp2Px(5F), 0, RoundedCornersTransformation.CornerType.TOP))
    fun setGoods(goodsList: List<RecommendGoods>) {
        this.goodsList.clear()
        this.goodsList.addAll(goodsList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = goodsList.size

    /**
     * Adds to the end for paging. For example, 10 shown plus 10 appended gives 20 rows.
     */
    fun appendGoods(goodsList: List<RecommendGoods>) {
        this.goodsList.addAll(goodsList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        return GoodsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.category_item_recommend_goods,parent,false))
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        val data = goodsList[position]
        holder.goodsName.text = data.spuname
        Glide.with(holder.itemView)
            .load(data.spuimg)
            .placeholder(R.mipmap.placeholder_product)
            .error(R.mipmap.placeholder_product)
            .transform(imageOptions)
            .into(holder.goodsImg)
        holder.goodsPrice.text = data.priceSpan
        // Hidden unless sales is above 0; the text is still set either way.
        holder.saleNum.visibility = if(data.sales > 0) View.VISIBLE else View.GONE
        holder.saleNum.text = String.format(AppConfig.appContext.getString(R.string.item_goods_sale_num2), data.salesStr)
        // A new listener on every bind, so a reused holder opens the item it currently shows.
        holder.itemView.setOnClickListener(RecommendGoodsClickListener(this, data))
    }

    fun openGoodsDetail(context: Context, goods: RecommendGoods) {
        // Passes the goods' spuid and rec to the details screen.
        GoodsDetailsActivity.start(context, goods.spuid, goods.rec)
    }
}
