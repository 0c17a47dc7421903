/*
 * Declares the Retrofit endpoints of the coupon service, each returning an RxJava Observable of
 * the parsed response. Every method except getCouponGoods defaults the X-Auth-Token header to
 * LoginManager.getToken(), which is evaluated on each call that omits it. getCouponGoods sends no
 * token at all.
 */
package coupon.api

import app.login.LoginManager
import com.cymerio.component.coupon.NewcomerCouponResp
import com.cymerio.coupon.model.CouponGoodsRes
import com.cymerio.coupon.repository.CouponIdsReq
import com.cymerio.coupon.repository.CouponListResponse
import com.cymerio.coupon.repository.CouponReceiveResponse
import com.cymerio.coupon.repository.CouponReceiveStatusResp
import com.cymerio.coupon.repository.NewbieCouponResponse
import com.cymerio.coupon.repository.SkuCouponRequest
import com.cymerio.coupon.repository.SkuCouponResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CouponApi {

    /**
     * 新人优惠券接口
     */
    @GET("coupon/newbiecoupon")
    fun getNewcomerCoupon(@Header("X-Auth-Token") token: String = LoginManager.getToken()): Observable<NewbieCouponResponse>

    /**
     * With no arguments this requests banner 1 and coupon id "10000" from cursor 0, with a page
     * size of 3. That same id is the one the text helpers in CouponTextKt treat specially.
     */
    @GET("coupon/coupongoods")
    fun getCouponGoods(
            @Query("banner") isBanner: Int = 1,
            @Query("coupon_id") couponId: String = "10000",
            @Query("last_cursor") lastCursor: Long = 0,
            @Query("page_size") pageSize: Int = 3): Observable<CouponGoodsRes>

    /**
     * Sends the caller's SKU coupons in the body. getGatherStrategy posts the same request type to
     * another path and parses the same response type.
     */
    @POST("coupon/couponOptimal") // 优惠券最佳组合请求
    fun getBestCouponCompose(@Body request: SkuCouponRequest, @Header("X-Auth-Token") token: String = LoginManager.getToken()): Observable<SkuCouponResponse>

    @POST("coupon/couponcombination")
    fun getGatherStrategy(@Body request: SkuCouponRequest, @Header("X-Auth-Token") token: String = LoginManager.getToken()): Observable<SkuCouponResponse>

    /**
     * 领取优惠券
     */
    @GET("coupon/couponreceive") // 优惠券领取
    fun receiveCoupon(@Query("coupon_id") couponId: String, @Header("X-Auth-Token") token: String = LoginManager.getToken()): Observable<CouponReceiveResponse>

    /**
     * 优惠券领取状态接口
     */
    @POST("coupon/couponreceivestatus")
    fun getCouponsStatus(@Body req: CouponIdsReq, @Header("X-Auth-Token") token: String = LoginManager.getToken()): Observable<CouponReceiveStatusResp>

    /**
     * 获取优惠券列表
     */
    @GET("coupon/couponlist")
    fun getCouponList(
        @Query("last_cursor") lastCursor: Long = 0,
        @Query("page_size") pageSize: Int = 20,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()): Observable<CouponListResponse>

    /**
     * Uses the same header default as the other methods, but it returns NewcomerCouponResp, a type
     * from the component package rather than the repository package.
     */
    @GET("coupon/newbiecouponstate")
    fun getNewcomerCouponStatus(@Header("X-Auth-Token") token: String = LoginManager.getToken()): Observable<NewcomerCouponResp>
}
