/*
 * Holds the image, name, price and sales views of one recommended goods row, found by id once so
 * RecommendGoodsAdapter2 can refill them on every bind.
 */
package app.market.category.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

class RecommendGoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val goodsImg = itemView.findViewById<ImageView>(R.id.goodsImg)
    val goodsName = itemView.findViewById<TextView>(R.id.goods_name)
    val goodsPrice = itemView.findViewById<TextView>(R.id.goods_price)
    val saleNum = itemView.findViewById<TextView>(R.id.tvGoodsSaleNum)
}
