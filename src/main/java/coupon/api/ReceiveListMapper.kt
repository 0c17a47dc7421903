/*
 * Maps a coupon list response to a page result by passing the isFirst flag given at construction
 * to getPageResult, so each instance is fixed to one flag value.
 */
package coupon.api

import com.cymerio.coupon.model.CouponReceiveInfo
import com.cymerio.coupon.repository.CouponListResponse
import com.cymerio.http.PageResult
import io.reactivex.functions.Function

class ReceiveListMapper(val isFirst: Boolean) : Function<CouponListResponse, PageResult<CouponReceiveInfo>> {
    override fun apply(it: CouponListResponse): PageResult<CouponReceiveInfo> = it.getPageResult(isFirst)
}
