/*
 * Lists the user's received coupons. setCoupons replaces the list and appendCoupons adds a further
 * batch, and both are followed by a full rebind. Each row's button opens the gather-goods page for
 * its coupon through GatherGoodsClickListener.
 */
package app.coupon.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.coupon.R
import com.cymerio.coupon.model.CouponReceiveInfo

class MyCouponAdapter : RecyclerView.Adapter<MyCouponViewHolder>() {
    private val coupons: MutableList<CouponReceiveInfo> = ArrayList()

    override fun getItemCount(): Int {
        return coupons.size
    }

    /**
     * Replaces the list rather than merging into it, so an empty list clears every row.
     */
    fun setCoupons(couponList: List<CouponReceiveInfo>) {
        coupons.clear()
        coupons.addAll(couponList)
        notifyDataSetChanged()
    }

    fun appendCoupons(couponList: List<CouponReceiveInfo>) {
        coupons.addAll(couponList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCouponViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_my_coupon, parent, false)
        return MyCouponViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyCouponViewHolder, position: Int) {
        val coupon = coupons[position]
        holder.priceView.text = coupon.couponMoney
        holder.termsView.text = coupon.couponActive.getPreferentialTerms()
        holder.nameView.text = coupon.couponActive.remarks
        holder.timeView.text = coupon.startEndTime
        // A fresh listener on each bind replaces the one left behind by the holder's previous row.
        holder.claimButton.setOnClickListener(GatherGoodsClickListener(coupon))
    }
}
