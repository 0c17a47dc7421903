/*
 * Holds the views of one first-order coupon row. They are found by id once, when the holder is
 * created, so binding does not search the view tree again.
 */
package app.coupon.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.coupon.R

class FirstOrderCouponHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val moneyView: TextView = itemView.findViewById(R.id.tvCouponMoney)
    val termsView: TextView = itemView.findViewById(R.id.tvPreferentialTerms)
    val remarksView: TextView = itemView.findViewById(R.id.tvCouponName)
    val timeView: TextView = itemView.findViewById(R.id.tvCouponTime)
    val actionButton: TextView = itemView.findViewById(R.id.btnCoupon)
    val receivedIcon: ImageView = itemView.findViewById(R.id.ivIsReceived)
}
