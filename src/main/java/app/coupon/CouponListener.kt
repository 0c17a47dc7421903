/*
 * Callback that receives the updated Sku2Coupon list when SKU coupons change.
 */
package app.coupon

/**
 * 优惠券监听器
 */
interface CouponListener {

    fun onSkuCouponsChanged(coupons: List<Sku2Coupon>)
}
