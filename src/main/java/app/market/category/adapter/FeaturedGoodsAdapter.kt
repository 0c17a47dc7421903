/*
 * Shows featured goods in a RecyclerView. setGoods replaces the adapter's own list and redraws it.
 * onBindViewHolder fills each FeaturedGoodsViewHolder with the item's name, a rounded image, two
 * prices, a buy count and three avatars, then sets a click listener on the row. openDetails opens
 * the goods detail screen with the item's spuid and rec. The image transformation and the avatar
 * list are built once per adapter and shared by every bind.
 */
package app.market.category.adapter

import app.goods.detail.viewmodel.formatPrice

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base2.AppConfig
import app.util.dp2Px
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import com.cymerio.howugo.ui.market.model.OperationSpuData
import androidx.recyclerview.widget.RecyclerView

class FeaturedGoodsAdapter : RecyclerView.Adapter<FeaturedGoodsViewHolder>() {
    /**
     * The adapter owns this list. setGoods copies items into it, so later changes to the caller's
     * list are not seen until setGoods runs again.
     */
    private var goods = mutableListOf<OperationSpuData>()

    fun setGoods(goods: List<OperationSpuData>) {
        this.goods.clear()
        this.goods.addAll(goods)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedGoodsViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_market_featured_goods, parent, false)
        return FeaturedGoodsViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: FeaturedGoodsViewHolder, position: Int) {
        val item = goods[position]

        holder.title.text = item.name
        com.bumptech.glide.Glide.with(holder.itemView)
                .load(item.icon)
                .placeholder(R.drawable.place_holder)
                .error(R.drawable.place_holder)
                .transform(imageLoader)
                .into(holder.featuredImg)

        // An empty price string shows as zero. Otherwise the text must be a whole number, because
        // toInt throws on text such as a decimal.
        holder.buyingPrice.text  = if (item.price.isEmpty()) formatPrice(0) else formatPrice(item.price.toInt())
        holder.marketPrice.text = if (item.showprice.isEmpty()) formatPrice(0) else formatPrice(item.showprice.toInt())
        holder.buyNum.text = AppConfig.appContext.getString(R.string.format_buy_num).format(item.sales)

        // three consecutive avatars starting at a random index
        val heads = mutableListOf<String>()
        // The start index is 0 to 9, so start plus 2 stays within the 12 entries: a start of 9
        // picks indices 9, 10 and 11. A new start is drawn on every bind, so a rebound row may
        // show different avatars.
        val headIndex = (0..9).random()
        heads.add(avatarUrls[headIndex])
        (1..2).forEach {
            heads.add(avatarUrls[headIndex + it])
        }
        holder.moreHead.setImages(heads, false)

        holder.itemView.setOnClickListener(OperationSpuClickListener(this, item))
    }

    override fun getItemCount() = goods.size

    /**
     * Crops the image to fill its view, then rounds all four corners by 5 dp converted to pixels,
     * with no margin. It is built once and reused for every row.
     */
    private val imageLoader = com.bumptech.glide.load.MultiTransformation<Bitmap>(
            com.bumptech.glide.load.resource.bitmap.CenterCrop(),
            jp.wasabeef.glide.transformations.RoundedCornersTransformation(
                    dp2Px(AppConfig.appContext, 5f),
                    0,
                    jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL)
    )

    private val avatarUrls = listOf(
            "http://avatar.example/head/01/132",
            "http://avatar.example/head/02/132",
            "http://avatar.example/head/03/132",
            "http://avatar.example/head/04/132",
            "http://avatar.example/head/05/132",
            "http://avatar.example/head/06/132",
            "http://avatar.example/head/07/132",
            "http://avatar.example/head/08/132",
            "http://avatar.example/head/09/132",
            "http://avatar.example/head/10/132",
            "http://avatar.example/head/11/132",
            "http://avatar.example/head/12/132")

    internal fun openDetails(context: Context, data: OperationSpuData) {
        GoodsDetailsActivity.start(context, data.spuid, data.rec)
    }
}
