/*
 * Looks up a goods row's image, name and price views once when the holder is created, so
 * GoodsAdapter can set them on each bind without repeating findViewById.
 */
package seller.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val goodsImg = itemView.findViewById<ImageView>(R.id.goodsImg)
    val goodsName = itemView.findViewById<TextView>(R.id.goods_name)
    val goodsPrice = itemView.findViewById<TextView>(R.id.goods_price)
}
