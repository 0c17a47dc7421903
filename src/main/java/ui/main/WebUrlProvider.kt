/*
 * Builds H5 page URLs by appending a fixed path and query string to the base URL from
 * H5UrlProvider. Parameter values go into the query verbatim, without URL encoding.
 */
package ui.main

import app.network.H5UrlProvider

object WebUrlProvider {
    /**
     * Example: outTradeNo "A1", orderId "9", skuId 3, type 1 gives base +
     * "/refund?outTradeNo=A1&orderId=9&skuid=3&type=1"; note the lowercase skuid key.
     */
    fun getRefundUrl(outTradeNo: String, orderId: String, skuId: Int, type: Int): String {
        return H5UrlProvider.getH5BaseUrl() + "/refund?outTradeNo=$outTradeNo&orderId=$orderId&skuid=$skuId&type=$type"
    }

    fun getMoneyListUrl(): String {
        return H5UrlProvider.getH5BaseUrl() + "/seller/moneyList"
    }

    fun getNewGoodsUrl(): String {
        return H5UrlProvider.getH5BaseUrl() + "/coupon/newGoods"
    }

    fun getCashUrl(): String {
        return H5UrlProvider.getH5BaseUrl() + "/seller/cash"
    }

    fun getInviteUrl(): String {
        return H5UrlProvider.getH5BaseUrl() + "/business/invite"
    }

    fun getRefundDetailUrl(refundNo: String, outTradeNo: String, orderId: String): String {
        return H5UrlProvider.getH5BaseUrl() + "/refund/detail?refundNo=$refundNo&outTradeNo=$outTradeNo&orderId=$orderId"
    }

    /**
     * Produces exactly the same URL as getRefundDetailUrl for the same arguments.
     */
    fun getRefundDetailCopyUrl(refundNo: String, outTradeNo: String, orderId: String): String {
        return H5UrlProvider.getH5BaseUrl() + "/refund/detail?refundNo=$refundNo&outTradeNo=$outTradeNo&orderId=$orderId"
    }

    fun getExpressInfoUrl(logisNo: String, logiscomp: String): String {
        return H5UrlProvider.getH5BaseUrl() + "/refund/expressInfo?logisNo=$logisNo&logiscomp=$logiscomp"
    }

    fun getInvitationUrl(token: String): String {
        return H5UrlProvider.getH5BaseUrl() + "/seller/invitation?token=$token"
    }

    fun getSuccessUrl(): String {
        return H5UrlProvider.getH5BaseUrl() + "/success_qm"
    }

    fun getJoinUrl(stage: Int): String {
        return H5UrlProvider.getH5BaseUrl() + "/join_qm?stage=$stage"
    }

    /**
     * address is inserted as-is right after the "?", so it must already be a query fragment
     * without a leading "?" or trailing "&"; the other parameters follow, each prefixed by "&".
     */
    fun getRefundExpressUrl(address: String, outRefundNo: String, outTradeNo: String, orderId: String): String {
        return H5UrlProvider.getH5BaseUrl() + "/refund/express?" + address + "&outRefundNo=$outRefundNo&outTradeNo=$outTradeNo&orderId=$orderId"
    }
}
