/*
 * Shows recommended goods in a RecyclerView between a header at position 0 and a loading footer at
 * the end, both present even with no goods. setGoods replaces and addGoods appends the list, each
 * rebinding everything. Tapping a row opens the goods details route via GoodsClickListener, while
 * its share button calls this adapter's listener through ShareClickListener.
 */
package ui.market.list

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.base2.AppConfig
import app.util.dp2Px
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.market.model.RecommendGoods
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * - 推荐内容适配器
 */
class RecommendGoodsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when the footer is bound, so a change shows after the next rebind.
     */
    var footerVisible = false
    var listener: OnGoodsClickListener? = null
        private set

    private val goods = mutableListOf<RecommendGoods>()
    /**
     * Built once per adapter and reused for every image: center-crop, then round only the top
     * corners by 5 dp turned into pixels by dp2Px, with no margin; AppConfig.appContext must be
     * set before construction.
     */
    private val glideOptions = MultiTransformation<Bitmap>(
        CenterCrop(),
        RoundedCornersTransformation(
            AppConfig.appContext.dp2Px(5.0f),
            0,
            RoundedCornersTransformation.CornerType.TOP
        )
    )

    fun setGoods(goodsList: List<RecommendGoods>) {
        goods.clear()
        goods.addAll(goodsList)
        notifyDataSetChanged()
    }

    fun addGoods(goodsList: List<RecommendGoods>) {
        goods.addAll(goodsList)
        notifyDataSetChanged()
    }

    fun setOnGoodsClickListener(listener: OnGoodsClickListener) {
        this.listener = listener
    }

    // header + goods + footer
    override fun getItemCount(): Int {
        return goods.size + 2
    }

    /**
     * With 3 goods the count is 5: position 0 is the header (type 0), 1 to 3 are goods (type 1)
     * and 4 is the footer (type 2).
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> 0
            position <= goods.size -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header (type 0) needs no binding.
        when (getItemViewType(position)) {
            1 -> bindGoods(holder as GoodsViewHolder, position)
            2 -> holder.itemView.visibility = if (footerVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_header_tip_layout, parent, false))
            1 -> GoodsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.goods_item_layout, parent, false))
            else -> FooterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_footer_loading_layout, parent, false))
        }
    }

    private fun bindGoods(holder: GoodsViewHolder, position: Int) {
        // Subtracts one to skip the header, so position 1 maps to goods[0].
        val data = goods[position - 1]
        holder.goodsName.text = data.spuname
        Glide.with(holder.itemView).load(data.spuimg).transform(glideOptions).into(holder.goodsImage)
        holder.goodsPrice.text = data.priceSpan
        holder.itemView.setOnClickListener(GoodsClickListener(data))
        holder.shareBtn.setOnClickListener(ShareClickListener(this, data))
    }
}
