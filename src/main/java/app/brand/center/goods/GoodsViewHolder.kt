/*
 * Holds one goods row's image, name and price views for GoodsAdapter.
 */
package app.brand.center.goods

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class GoodsViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    val goodsImage: ImageView
    val nameText: TextView
    val priceText: TextView

    /**
     * The views are looked up once per holder, so rebinding a recycled row skips these lookups.
     * The ids must exist in item_brand_goods.
     */
    init {
        goodsImage = itemView.findViewById(R.id.goodsImg)
        nameText = itemView.findViewById(R.id.goodsNameTv)
        priceText = itemView.findViewById(R.id.priceTv)
    }
}
