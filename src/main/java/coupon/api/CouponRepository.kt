/*
 * Builds the CouponApi client from the environment URL config and the shared OkHttp client. Each
 * endpoint is wrapped in a method that adds request bodies or mapping. The mapper objects reduce
 * responses to their payloads, and receiving a coupon also posts an event through
 * ReceiveEventPoster.
 */
package coupon.api

import app.api.ApiClient
import app.api.BaseUrlConfig
import coupon.newcomer.ApiEnvironment
import app.network.NetworkClientFactory
import com.cymerio.coupon.model.SkuCoupon
import com.cymerio.coupon.repository.CouponIdsReq
import com.cymerio.coupon.repository.SkuCouponRequest
import okhttp3.OkHttpClient

/**
 * 优惠券业务数据仓库
 */
class CouponRepository : ApiClient<CouponApi>() {

    override fun getApiClass() = CouponApi::class.java

    override fun createUrlConfig(): BaseUrlConfig = ApiEnvironment()

    override fun createHttpClient(): OkHttpClient = NetworkClientFactory.getClient()

    /**
     * 获取新人优惠券信息
     */
    fun getNewcomerCouponInfo() = getApi().getNewcomerCoupon().map(NewbieInfoMapper)

    fun getCouponGoodsList() = getApi().getCouponGoods().map(CouponGoodsMapper)

    /**
     * 领取优惠券
     */
    fun receiveCoupon2(couponId: String) = getApi().receiveCoupon(couponId).doOnNext(ReceiveEventPoster)

    fun getBestCouponCompose(coupons: List<SkuCoupon>) = getApi().getBestCouponCompose(SkuCouponRequest(coupons))

    fun getCouponCombination(coupons: List<SkuCoupon>) = getApi().getGatherStrategy(SkuCouponRequest(coupons))

    /**
     * 获取优惠券领取状态
     */
    fun getCouponReceiveStatus(couponIds: List<String>) = getApi().getCouponsStatus(CouponIdsReq(couponIds))

    fun getNewcomerCouponState() = getApi().getNewcomerCouponStatus()

    /**
     * isFirst is handed to ReceiveListMapper, which passes it on to getPageResult. The defaults
     * request a first page of 20 from cursor 0.
     */
    fun getCouponList3(isFirst: Boolean = true, lastCursor: Long = 0, pageSize: Int = 20) = getApi().getCouponList(lastCursor, pageSize).map(ReceiveListMapper(isFirst))

}
