package com.cymerio.component.coupon

import com.alibaba.android.arouter.facade.template.IProvider
import app.base.DialogOrderManager
import app.coupon.CouponCompose
import app.coupon.CouponSkuInfo
import app.text.empty
import io.reactivex.Observable

/**
 * 优惠券
 */
interface ICouponService : IProvider {

    fun getUserCoupons(): Observable<MutableList<UserCoupon>>

    fun getCouponModel(): Observable<CouponModel>

    /**
     * 获取未使用的优惠券数量
     */
    fun getUnusedCouponCount(): Observable<Int>

    /**
     * 获取可用的优惠券数量
     */
    fun getUsableCouponCount(storeId: String): Observable<Int>

    fun getNewcomerCoupon(): Observable<NewcomerCouponResp>

    /**
     * 领取多张优惠券
     */
    fun receiveCoupons(couponIds: List<String>)

    fun getCouponActiveMap(skus: List<CouponSkuInfo>): Observable<MutableMap<Int, CouponActive>>

    fun queryCouponPrice(skus: List<CouponSkuInfo>): Observable<CouponCompose>

    fun refreshCoupons()

    /**
     * A call with only a manager binds to this overload, not the one below, because Kotlin prefers
     * candidates that need no default arguments.
     */
    fun showNewcomerCoupon(manager: DialogOrderManager)

    fun showNewcomerCoupon(
        manager: DialogOrderManager, delay: Boolean = false,
        source: String = String.empty()
    )

    fun <T> loadCoupons(): Observable<T>

    fun getUserCouponsByIds(couponIds: List<String>): Observable<List<UserCoupon>>

    fun getCouponCount(type: String): Observable<Int>

    /**
     * Unlike the other queries, this returns synchronously instead of through Observable.
     */
    fun getReceivedCouponCount(): Int
}
