package com.cymerio.component.coupon

import com.alibaba.android.arouter.facade.template.IProvider
import app.base.DialogOrderManager
import app.coupon.CouponCompose
import app.coupon.CouponSkuInfo
import app.common.utils.text.emptyString
import f.a.k_2

/**
 * 优惠券
 */
interface ICouponService : IProvider {

    fun getUserCoupons(): k_2<MutableList<UserCoupon>>

    fun getCouponModel(): k_2<CouponModel>

    /**
     * 获取未使用的优惠券数量
     */
    fun getUnusedCouponCount(): k_2<Int>

    /**
     * 获取可用的优惠券数量
     */
    fun getUsableCouponCount(storeId: String): k_2<Int>

    fun getNewcomerCoupon(): k_2<NewcomerCouponResp>

    /**
     * 领取多张优惠券
     */
    fun receiveCoupons(couponIds: List<String>)

    fun getCouponActiveMap(skus: List<CouponSkuInfo>): k_2<MutableMap<Int, CouponActive>>

    fun queryCouponPrice(skus: List<CouponSkuInfo>): k_2<CouponCompose>

    fun refreshCoupons()

    /**
     * A call with only a manager binds to this overload, not the one below, because Kotlin prefers
     * candidates that need no default arguments.
     */
    fun showNewcomerCoupon(manager: DialogOrderManager)

    fun showNewcomerCoupon(
        manager: DialogOrderManager, delay: Boolean = false,
        source: String = String.emptyString()
    )

    fun <T> loadCoupons(): k_2<T>

    fun getUserCouponsByIds(couponIds: List<String>): k_2<List<UserCoupon>>

    fun getCouponCount(type: String): k_2<Int>

    /**
     * Unlike the other queries, this returns synchronously instead of through k_2.
     */
    fun getReceivedCouponCount(): Int
}
