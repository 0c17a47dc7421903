/*
 * Lets the user pick coupons for the skus being bought, storing each choice on the skus
 * themselves: a coupon counts as selected when some sku's useCouponId equals its id. A row is
 * enabled only when the adapter is selectable and the coupon is either selected or still
 * applicable. Checkbox changes go through SkuCheckedListener to the listener, and selectSkus
 * assigns a coupon to skus and rebinds.
 */
package app.coupon.adapter

import app.text.intValue

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import coupon.text.getCouponMoney
import coupon.text.getCouponUseRange
import coupon.text.getDiscountTitle
import coupon.text.getStartEndTime
import app.coupon.Sku2Coupon
import app.coupon.formatCouponAmount
import com.cymerio.component.coupon.CouponActive
import com.cymerio.component.coupon.UserCoupon
import com.cymerio.coupon.R

internal class SelectCouponAdapter(private val selectable: Boolean) : RecyclerView.Adapter<SelectCouponViewHolder>() {
    private val coupons: MutableList<UserCoupon> = ArrayList()
    /**
     * Kept internal and mutable because SkuCheckedListener reads it and clears useCouponId on it
     * directly; getSelectedSkus hands out a copy instead.
     */
    internal val selectedSkus: MutableList<Sku2Coupon> = ArrayList()
    internal var listener: UserCouponListener? = null

    override fun getItemCount(): Int {
        return coupons.size
    }

    fun setSelectedSkus(skuList: List<Sku2Coupon>) {
        selectedSkus.clear()
        selectedSkus.addAll(skuList)
        notifyDataSetChanged()
    }

    fun setCoupons(list: List<UserCoupon>) {
        coupons.clear()
        coupons.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCouponViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_coupon_select, parent, false)
        return SelectCouponViewHolder(view)
    }

    /**
     * Amounts that toIntOrZero cannot parse add 0; the total is formatted with formatCouponAmount.
     */
    fun getSummaryText(): String {
        // The loop runs over coupons, not skus, so a coupon used by several skus counts once. For
        // example, selected coupons whose money gives intValue 5 and 10 yield a count of 2 and a
        // total of 15.
        var count = 0
        var totalMoney = 0
        coupons.forEach { coupon ->
            if (isCouponSelected(coupon.couponActive)) {
                count++
                totalMoney += coupon.couponActive.money.intValue()
            }
        }
        val formatMoney = totalMoney.formatCouponAmount()
        return AppConfig.appContext.getString(R.string.coupon_summary, count, formatMoney)
    }

    fun getSelectedSkus(): List<Sku2Coupon> = selectedSkus.toList()

    override fun onBindViewHolder(holder: SelectCouponViewHolder, position: Int) {
        val coupon = coupons[position]
        val couponActive = coupon.couponActive
        holder.priceView.text = couponActive.getCouponMoney()
        holder.discountTitleView.text = couponActive.getDiscountTitle()
        holder.availableTitleView.text = couponActive.getCouponUseRange()
        holder.availableTimeView.text = couponActive.getStartEndTime()

        // Cleared first so that setting isChecked below does not fire the listener left over from
        // the coupon this recycled holder showed before.
        holder.checkBox.setOnCheckedChangeListener(null)
        // Example: with fullMoney 100, free accepting skus of amount 60 and 50 enable the row
        // because 110 ≥ 100. A lone 60 does not, unless the coupon is already selected.
        val enabled = selectable && (isCouponSelected(couponActive) || isCouponApplicable(couponActive))
        holder.checkBox.isEnabled = enabled
        holder.checkBox.isChecked = isCouponSelected(couponActive)
        holder.itemView.isEnabled = enabled
        // Tapping the row flips the checkbox, which runs SkuCheckedListener as if the box itself
        // had been tapped.
        holder.itemView.setOnClickListener(ToggleCheckClickListener(holder))
        holder.checkBox.setOnCheckedChangeListener(SkuCheckedListener(this, coupon, couponActive))
        holder.headerBg.isEnabled = selectable
        holder.tailBg.isEnabled = selectable
    }

    fun setListener(listener: UserCouponListener) {
        this.listener = listener
    }

    fun isCouponSelected(active: CouponActive) = selectedSkus.any { active.couponId == it.useCouponId }

    // The skus that have no coupon yet and accept this one must together reach its threshold
    fun isCouponApplicable(active: CouponActive): Boolean {
        val usefulSkus = selectedSkus.filter {
            // Only skus with no coupon are counted, and the match is by the sku's coupon ids
            // containing the coupon id.
            it.useCouponId.isNullOrBlank() && it.couponIds.contains(active.couponId)
        }
        // The isNotEmpty check means a zero threshold still needs at least one matching sku.
        return usefulSkus.isNotEmpty() && usefulSkus.sumBy { it.amount } >= active.fullMoney
    }

    /**
     * Sku ids with no match are skipped, and a sku already using another coupon is reassigned to
     * this one.
     */
    fun selectSkus(couponId: String, skuIds: List<Int>) {
        for (skuId in skuIds) {
            selectedSkus.firstOrNull { it.skuId == skuId }?.run { useCouponId = couponId }
        }
        notifyDataSetChanged()
    }
}
