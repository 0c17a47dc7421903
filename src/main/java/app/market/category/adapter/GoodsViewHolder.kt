/*
 * Keeps the image, name, price and sales count views of one goods row, found by id once when the
 * holder is built, for reuse on each bind.
 */
package app.market.category.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class GoodsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    val goodsImg = itemView.findViewById<ImageView>(R.id.goodsImg)
    val goodsName = itemView.findViewById<TextView>(R.id.goods_name)
    val goodsPrice = itemView.findViewById<TextView>(R.id.goods_price)
    val saleNum = itemView.findViewById<TextView>(R.id.tvGoodsSaleNum)
}
