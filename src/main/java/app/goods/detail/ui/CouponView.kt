/*
 * Callback contract for a view that shows coupons for a given goods item and token string.
 */
package app.goods.detail.ui

import app.order.confirm.goods.GoodsInfo

interface CouponView {
    fun showCoupon(goods: GoodsInfo, taobaoToken: String)
}
