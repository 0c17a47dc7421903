/*
 * Builds the new-goods web page address from the shared web base URL.
 */
package coupon.newcomer

import app.network.H5UrlProvider

object CouponUrlProvider {
    fun getNewGoodsUrl(): String = H5UrlProvider.getH5BaseUrl() + "/coupon/newGoods"
}
