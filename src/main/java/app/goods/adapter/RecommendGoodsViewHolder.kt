/*
 * Finds the image, name and price views of a recommended-goods row once, when the holder is
 * created, for RecommendGoodsAdapter to fill on bind.
 */
package app.goods.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class RecommendGoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val goodsImage: ImageView = itemView.findViewById(R.id.goodsImg)
    val goodsName: TextView = itemView.findViewById(R.id.goods_name)
    val goodsPrice: TextView = itemView.findViewById(R.id.goods_price)
}
