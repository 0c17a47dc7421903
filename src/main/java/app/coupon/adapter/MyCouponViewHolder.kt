/*
 * Holds the views of one received-coupon row for MyCouponAdapter, looked up once per holder. The
 * button is a TextView whose click listener the adapter sets at bind time.
 */
package app.coupon.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.coupon.R

class MyCouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val priceView: TextView = itemView.findViewById(R.id.tvCouponMoney)
    val termsView: TextView = itemView.findViewById(R.id.tvPreferentialTerms)
    val nameView: TextView = itemView.findViewById(R.id.tvCouponName)
    val timeView: TextView = itemView.findViewById(R.id.tvCouponTime)
    val claimButton: TextView = itemView.findViewById(R.id.btnCoupon)
}
