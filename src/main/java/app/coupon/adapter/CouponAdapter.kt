/*
 * Shows a list of coupon offers, where each row's button depends on whether that coupon's id is in
 * the claimed-id list. Callers load coupons with setCoupons and mark claims with setClaimedIds,
 * addClaimedId or updateCoupons, and each of these calls triggers a full rebind. Binding attaches
 * UseCouponClickListener to claimed rows and ClaimCouponClickListener to the rest, and both
 * forward to the listener field.
 */
package app.coupon.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coupon.text.getCouponMoney
import coupon.text.getCouponUseRange
import coupon.text.getDiscountTitle
import coupon.text.getStartEndTime
import com.cymerio.component.coupon.CouponActive
import com.cymerio.coupon.R

class CouponAdapter : RecyclerView.Adapter<CouponViewHolder>() {
    private val coupons: MutableList<CouponActive> = ArrayList()
    /**
     * These ids only decide each row's state, so an id with no matching coupon has no visible
     * effect.
     */
    private val claimedIds: MutableList<String> = ArrayList()
    internal var listener: CouponActionListener? = null

    override fun getItemCount(): Int {
        return coupons.size
    }

    fun setCoupons(list: List<CouponActive>) {
        coupons.clear()
        coupons.addAll(list)
        notifyDataSetChanged()
    }

    fun setClaimedIds(idList: List<String>) {
        claimedIds.clear()
        claimedIds.addAll(idList)
        notifyDataSetChanged()
    }

    /**
     * Replaces the claimed ids with those in couponList and copies money, startTime and endTime
     * onto the matching coupon objects in place. Coupons absent from couponList keep their values,
     * and entries that match no shown coupon only add ids.
     */
    fun updateCoupons(couponList: List<CouponActive>) {
        claimedIds.clear()
        claimedIds.addAll(couponList.map { it.couponId })
        coupons.forEach { coupon ->
            if (claimedIds.contains(coupon.couponId)) {
                couponList.firstOrNull { it.couponId == coupon.couponId }?.run {
                    coupon.money = money
                    coupon.startTime = startTime
                    coupon.endTime = endTime
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_coupon_new, parent, false)
        return CouponViewHolder(view)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val coupon = coupons[position]
        holder.priceView.text = coupon.getCouponMoney()
        holder.discountTitleView.text = coupon.getDiscountTitle()
        holder.availableTitleView.text = coupon.getCouponUseRange()
        holder.availableTimeView.text = coupon.getStartEndTime()
        // Both branches set the label, selection, receive marker and click listener, so a recycled
        // holder never keeps the other state.
        if (claimedIds.contains(coupon.couponId)) {
            holder.statusView.isSelected = false
            holder.statusView.setOnClickListener(UseCouponClickListener(this, coupon))
            holder.statusView.setText(R.string.label_go_order)
            holder.receiveView.visibility = View.VISIBLE
        } else {
            holder.statusView.setText(R.string.label_claim)
            holder.statusView.isSelected = true
            holder.receiveView.visibility = View.GONE
            holder.statusView.setOnClickListener(ClaimCouponClickListener(this, coupon))
        }
    }

    /**
     * A repeated id is added again, but contains still gives the same answer, so rows are
     * unaffected.
     */
    fun addClaimedId(couponId: String) {
        claimedIds.add(couponId)
        notifyDataSetChanged()
    }

    fun setListener(listener: CouponActionListener) {
        this.listener = listener
    }
}
