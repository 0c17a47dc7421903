/*
 * Holds the goods row's image, name, price and share views, looked up once per holder so each bind
 * reuses them; a missing id in the inflated layout makes construction fail.
 */
package ui.market.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cymerio.howugo.R

class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val goodsImage: ImageView = itemView.findViewById(R.id.goodsImg)
    val goodsName: TextView = itemView.findViewById(R.id.goods_name)
    val goodsPrice: TextView = itemView.findViewById(R.id.goods_price)
    val shareBtn: TextView = itemView.findViewById(R.id.shareBtn)
}
