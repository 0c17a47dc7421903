/*
 * Caches the views of one coupon row so that CouponAdapter can bind them without searching the
 * layout again. Because the properties are non-null, a missing id fails when the holder is
 * created.
 */
package app.coupon.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.coupon.R

class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val priceView: TextView = itemView.findViewById(R.id.tvCouponPrice)
    val discountTitleView: TextView = itemView.findViewById(R.id.discountTitleTv)
    val availableTitleView: TextView = itemView.findViewById(R.id.tvCouponAvailableTitle)
    val availableTimeView: TextView = itemView.findViewById(R.id.tvCouponAvailableTime)
    val statusView: TextView = itemView.findViewById(R.id.tvCouponStatus)
    val receiveView: View = itemView.findViewById(R.id.receiveView)
}
