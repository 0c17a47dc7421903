/*
 * Holds the views of one goods row, looked up by id once when the holder is created, so binding
 * never searches the layout again. The class is open, so subclasses can add views. Every id must
 * exist in the inflated layout, because a null from findViewById fails these non-null properties
 * at construction.
 */
package app.order.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

open class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val titleView: TextView = itemView.findViewById(R.id.goodsNameTv)
    val imageView: ImageView = itemView.findViewById(R.id.goodsImg)
    val specView: TextView = itemView.findViewById(R.id.goodsSpecTv)
    val priceView: TextView = itemView.findViewById(R.id.priceTv)
    val numberView: TextView = itemView.findViewById(R.id.numberTv)
    val logisticPriceView: TextView = itemView.findViewById(R.id.logisticPriceTv)
    val serviceView: TextView = itemView.findViewById(R.id.serviceTv)
    val goodsServiceView: TextView = itemView.findViewById(R.id.goods_service_tv)
    val goodsClickView: View = itemView.findViewById(R.id.goodsClick)
    val couponLayout: View = itemView.findViewById(R.id.couponLayout)
    val couponPriceView:TextView = itemView.findViewById(R.id.priceCouponTv)
}
