/*
 * Shows the first-order coupons for new users in a RecyclerView and lets a row claim its coupon.
 * setCoupons replaces the backing list and rebinds everything, and onBindViewHolder fills a
 * FirstOrderCouponHolder from one coupon, styling its button by the isReceived flag. Each row's
 * button gets a FirstOrderCouponClickListener holding the adapter, coupon and holder.
 * receiveCoupon runs the claim request on the io scheduler and hands the result, on the main
 * thread, to ReceiveResultConsumer, or any error to ReceiveErrorHandler.
 */
package app.coupon.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppConfig
import app.util.getSupportColor
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.coupon.ICouponService
import com.cymerio.coupon.R
import com.cymerio.coupon.model.FirstOrderCoupon
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 新人首单专属优惠券
 */
class FirstOrderCouponAdapter : RecyclerView.Adapter<FirstOrderCouponHolder>() {
    val coupons = mutableListOf<FirstOrderCoupon>()

    override fun getItemCount() = coupons.size

    /**
     * Copies the given items into coupons instead of keeping the caller's list, then rebinds every
     * row; an empty list clears the view.
     */
    fun setCoupons(couponList: List<FirstOrderCoupon>) {
        coupons.clear()
        coupons.addAll(couponList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstOrderCouponHolder {
        return FirstOrderCouponHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_first_coupon, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FirstOrderCouponHolder, position: Int) {
        val coupon = coupons[position]
        holder.moneyView.text = coupon.couponMoney
        holder.termsView.text = coupon.preferentialTerms
        holder.remarksView.text = coupon.remarks
        holder.timeView.text = coupon.startEndTime
        // Both branches set the icon, background, text and colour, so a recycled holder never
        // keeps the previous coupon's look.
        if (coupon.isReceived) {
            holder.receivedIcon.visibility = View.VISIBLE
            holder.actionButton.setBackgroundResource(R.drawable.selector_long_empty_btn)
            holder.actionButton.text = AppConfig.appContext.getString(R.string.go_get_order)
            holder.actionButton.setTextColor(AppConfig.appContext.getSupportColor(R.color.textColorSecondary))
        } else {
            holder.receivedIcon.visibility = View.GONE
            holder.actionButton.setBackgroundResource(R.drawable.selector_long_corner_btn)
            holder.actionButton.text = AppConfig.appContext.getString(R.string.label_receive)
            holder.actionButton.setTextColor(AppConfig.appContext.getSupportColor(R.color.white))
        }

        // 领取
        holder.actionButton.setOnClickListener(FirstOrderCouponClickListener(this, coupon, holder))
    }

    /**
     * The Disposable returned by subscribe is dropped, and the CheckResult suppression silences
     * that; the ICouponService is looked up through ARouter on every call.
     */
    @SuppressLint("CheckResult")
    fun receiveCoupon(holder: FirstOrderCouponHolder, coupon: FirstOrderCoupon) {
        ARouter.getInstance().navigation(ICouponService::class.java)
            .receiveCouponResult(coupon.couponId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReceiveResultConsumer(this, coupon, holder), ReceiveErrorHandler())
    }
}
