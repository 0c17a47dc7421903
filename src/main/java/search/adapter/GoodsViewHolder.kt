/*
 * Looks up the image, title and price views once for each inflated item, so onBindViewHolder can
 * set them without calling findViewById again.
 */
package search.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

/**
 * 商品 ViewHolder
 */
class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageView: ImageView = itemView.findViewById(R.id.goodsImg)
    val titleView: TextView = itemView.findViewById(R.id.goods_name)
    val priceView: TextView = itemView.findViewById(R.id.goods_price)
}
