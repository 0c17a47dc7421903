/*
 * Reduces a receive response to a status code, 1 on success and -1 on failure, and drops the money
 * amount.
 */
package app.coupon.newcomer

import com.cymerio.coupon.repository.CouponReceiveResponse
import io.reactivex.functions.Function

internal object ReceiveSuccessCodeMapper : Function<CouponReceiveResponse, Int> {
    override fun apply(response: CouponReceiveResponse): Int {
        return response.toSuccessCode()
    }

    private fun CouponReceiveResponse.toSuccessCode(): Int {
        return if (isSuccess) {
            1
        } else {
            -1
        }
    }
}
