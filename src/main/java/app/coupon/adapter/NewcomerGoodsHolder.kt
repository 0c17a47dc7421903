/*
 * Holds the picture, name, price and coupon price views of one newcomer goods row, found by id
 * once when the holder is built.
 */
package app.coupon.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.coupon.R

class NewcomerGoodsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val goodsImage: ImageView = itemView.findViewById(R.id.ivCouponGoodsImg)
    val nameView: TextView = itemView.findViewById(R.id.tvCouponGoodsName)
    val priceView: TextView = itemView.findViewById(R.id.tvCouponGoodsPrice)
    val couponPriceView: TextView = itemView.findViewById(R.id.tvCouponPrice)
}
