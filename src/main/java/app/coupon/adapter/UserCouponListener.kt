/*
 * Callbacks for picking a user coupon, either alone or together with a list of Sku2Coupon.
 */
package app.coupon.adapter

import app.coupon.Sku2Coupon
import com.cymerio.component.coupon.UserCoupon

interface UserCouponListener {
    fun onCouponSelected(coupon: UserCoupon)
    fun onCouponSelectedWithGoods(coupon: UserCoupon, skus: List<Sku2Coupon>)
}
