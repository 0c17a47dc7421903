/*
 * Caches the row's image, title, price and join views. They are found by id once when the holder
 * is created, so rebinding a recycled row skips those lookups.
 */
package app.gather.search.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.howugo.R

/**
 * 填坑的商品视图
 */
class SearchGoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val goodsImage: ImageView = itemView.findViewById(R.id.ivGoodsImg)
    val nameView: TextView = itemView.findViewById(R.id.tvGoodsName)
    val priceView: TextView = itemView.findViewById(R.id.tvGoodsPrice)
    val joinButton: ImageView = itemView.findViewById(R.id.btnJoinShopping)
}
