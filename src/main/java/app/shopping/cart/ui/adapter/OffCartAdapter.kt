/*
 * Lists cart items as off rows, each with a rounded product image, a name and two price strings.
 * replaceItems swaps the whole list and redraws it. getSkuIds exposes the current items' sku ids
 * in list order.
 */
package app.shopping.cart.ui.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.util.dp2Px
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.shopping.model.QueryCartData

class OffCartAdapter : RecyclerView.Adapter<OffCartViewHolder>() {

    private var items = mutableListOf<QueryCartData>()

    /**
     * Center-crops, then rounds all corners by 4 dp converted to pixels; built once per adapter
     * and reused for each bound image.
     */
    val imageOptions: com.bumptech.glide.load.MultiTransformation<Bitmap> = com.bumptech.glide.load.MultiTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop(), jp.wasabeef.glide.transformations.RoundedCornersTransformation(dp2Px(AppConfig.appContext, 4f), 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL))

    fun replaceItems(items: List<QueryCartData>) {
        // Copies into the adapter's own list, so later changes to the passed list do not affect
        // it; a full refresh follows.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffCartViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cart_item_off, parent, false)
        return OffCartViewHolder(itemView)
    }

    fun getSkuIds() = items.map { it.skuid }

    override fun onBindViewHolder(holder: OffCartViewHolder, position: Int) {
        val item = items[position]
        com.bumptech.glide.Glide.with(holder.image)
                .load(item.imgurl)
                .error(R.drawable.bg_home_product_empty)
                .placeholder(R.drawable.bg_home_product_empty)
                .transform(imageOptions)
                .into(holder.image)
        holder.goodsName.text = item.spuname
        holder.cartPrice.text = item.cartPriceStr
        holder.showPrice.text = item.showPriceStr
    }

}
