/*
 * Holds one selectable coupon row's views for SelectCouponAdapter. The adapter sets the checkbox
 * and row state per coupon, and enables headerBg and tailBg only when it is selectable.
 */
package app.coupon.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.coupon.R

internal class SelectCouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)
    val priceView: TextView = itemView.findViewById(R.id.tvCouponPrice)
    val discountTitleView: TextView = itemView.findViewById(R.id.discountTitleTv)
    val availableTitleView: TextView = itemView.findViewById(R.id.tvCouponAvailableTitle)
    val availableTimeView: TextView = itemView.findViewById(R.id.tvCouponAvailableTime)
    val headerBg: View = itemView.findViewById(R.id.headerBg)
    val tailBg: View = itemView.findViewById(R.id.tailBg)
}
