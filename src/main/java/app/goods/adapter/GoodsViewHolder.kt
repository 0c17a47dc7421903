/*
 * Looks up the image, name, price and sold-count views of a goods row once, when the holder is
 * created, so GoodsAdapter can bind them directly.
 */
package app.goods.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val goodsImage: ImageView = itemView.findViewById(R.id.goodsImg)
    val goodsName: TextView = itemView.findViewById(R.id.goods_name)
    val goodsPrice: TextView = itemView.findViewById(R.id.goods_price)
    val salesCount: TextView = itemView.findViewById(R.id.tvNumberPiecesSold)
}
