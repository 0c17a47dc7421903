/*
 * Success consumer for the trade query: gathers coupon ids from every order and chains a coupon
 * status lookup whose result lands in couponsData.
 */
package app.order.detail

import app.log.LogUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.coupon.ICouponService
import com.cymerio.howugo.ui.order.repository.OrderResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Trade checked: looks up the coupons its orders allow (comma-separated ids in Order.couponList)
 * and posts them to couponsData; null when that lookup fails.
 */
class TradeResultConsumer(private val viewModel: OrderDetailsViewModel, private val tradeNo: String) : Consumer<OrderResult> {
    override fun accept(result: OrderResult) {
        LogUtils.logInfo("OrderDetailsViewModel", "queryTrade $tradeNo $result")
        // For example, "1,2" and "2,,3" give [1, 2, 3]; blanks from empty or trailing commas drop
        // out and duplicates stay once.
        val couponIds = result.orderList.flatMap { it.couponList.split(",") }
            .filter { it.isNotBlank() }.distinct().toMutableList()
        // Fetched on io and delivered on the main thread; an empty id list is still sent.
        val disposable = ARouter.getInstance().navigation(ICouponService::class.java)
            .getCouponsStatus(couponIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewModel.couponsData.value = it }, {
                LogUtils.logError("OrderDetailsViewModel", "queryTrade coupons", it)
                viewModel.couponsData.value = null
            })
        // Added to the view model's disposables so that clearing them cancels a pending lookup.
        viewModel.disposables.add(disposable)
    }
}
