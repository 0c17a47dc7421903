/*
 * Shows search result goods: setGoods replaces the items and appendGoods extends them. Each bound
 * row loads a rounded image, highlights the keyword in the title and formats the price. Join taps
 * go to the listener and row taps open the detail route.
 */
package app.gather.search.ui

import app.goods.detail.viewmodel.formatPrice

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.text.empty
import app.text.getHighLightText
import app.util.dp2Px
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.search.model.SearchGoods
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.MultiTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 搜索结果显示
 */
class SearchGoodsAdapter : RecyclerView.Adapter<SearchGoodsViewHolder>() {
    val items = ArrayList<SearchGoods>()
    var listener: OnGoodsClickListener? = null
    /**
     * Setting a new keyword does not notify the adapter, so rows already bound keep their old
     * highlight until they are rebound.
     */
    private var keyword = String.empty()
    private val highlightColor = Color.parseColor("#FF142F")
    /**
     * Built once and shared by every row. It center-crops first, then rounds all corners with a 4
     * dp radius converted to pixels and no margin.
     */
    private val imageRequest = MultiTransformation<Bitmap>(CenterCrop(), RoundedCornersTransformation(dp2Px(AppConfig.appContext, 4f), 0, RoundedCornersTransformation.CornerType.ALL))

    fun setGoods(goodsList: List<SearchGoods>) {
        items.clear()
        items.addAll(goodsList)
        notifyDataSetChanged()
    }

    /**
     * New items go after the existing ones, yet the whole list is still redrawn.
     */
    fun appendGoods(goodsList: List<SearchGoods>) {
        items.addAll(goodsList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): SearchGoodsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131493161, parent, false)
        return SearchGoodsViewHolder(view)
    }

    override fun onBindViewHolder(holder: SearchGoodsViewHolder, position: Int) {
        val goods = items[position]
        val imageLoader = Glide.with(holder.goodsImage)
        // The same drawable serves as the placeholder while loading and as the image on failure.
        val k = imageLoader.load(goods.imgurl).placeholder(R.drawable.bg_shopping_jion)
        k.error(R.drawable.bg_shopping_jion)
                .transform(imageRequest)
                .into(holder.goodsImage)
        val title = goods.title

        holder.nameView.text = title.getHighLightText(keyword, highlightColor)
        holder.priceView.text =formatPrice(goods.price)
        // Both listeners are replaced on every bind, so a recycled row always acts on the goods at
        // its current position.
        holder.joinButton.setOnClickListener(GoodsAdapterClickListener(this, goods))
        holder.itemView.setOnClickListener(GoodsDetailClickListener(goods))
    }
}
