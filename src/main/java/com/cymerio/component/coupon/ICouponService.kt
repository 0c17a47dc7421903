/*
 * Declares the coupon operations that other modules look up as an ARouter provider. Most results
 * come back as RxJava Observables. The operations cover received coupons, newcomer coupon status,
 * amount and dialog, receiving coupons, and choosing the best coupon for a SKU list.
 */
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

    fun getReceivedCoupons(): Observable<List<UserCoupon>>

    fun getNewcomerCoupon(): Observable<CouponModel>

    /**
     * 新人券金额
     */
    fun getNewcomerCouponMoney(): Observable<Int>

    /**
     * 领取优惠券
     */
    fun receiveCoupon(couponId: String): Observable<Int>

    fun getNewcomerCouponStatus(): Observable<NewcomerCouponResp>

    /**
     * 优惠券已使用
     */
    fun onCouponsUsed(couponIds: MutableList<String>)

    /**
     * Emits a map from Int keys to the CouponActive chosen for the given SKU list.
     */
    fun getSkuBestCoupons(couponList: MutableList<CouponSkuInfo>): Observable<Map<Int, CouponActive>>

    fun getBestCoupon(couponList: MutableList<CouponSkuInfo>): Observable<CouponCompose>

    fun refreshNewcomerCoupon()

    fun checkNewcomerCoupon(dialogManager: DialogOrderManager)

    fun showNewcomerCouponDialog(
        dialogManager: DialogOrderManager, couponPage: Boolean = false,
        toWebUrl: String = String.empty()
    )

    /**
     * The caller picks the type parameter, which appears only in the return type, so the interface
     * does not check the emitted type.
     */
    fun <CouponGoodsList> getCouponGoodsList(): Observable<CouponGoodsList>

    fun getCouponsStatus(couponIds: MutableList<String>): Observable<List<UserCoupon>>

    fun receiveCouponResult(couponId: String): Observable<Int>

    /**
     * Unlike the other queries, this returns synchronously instead of through Observable.
     */
    fun getNewcomerMoneyNum2(): Int
}
