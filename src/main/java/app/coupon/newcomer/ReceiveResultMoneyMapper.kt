/*
 * Converts a receive response to its money amount when it succeeds, or to -1 otherwise, without
 * changing any service state.
 */
package app.coupon.newcomer

import com.cymerio.coupon.repository.CouponReceiveResponse
import io.reactivex.functions.Function

internal object ReceiveResultMoneyMapper : Function<CouponReceiveResponse, Int> {
    override fun apply(response: CouponReceiveResponse): Int {
        return response.getMoneyOrDefault()
    }

    private fun CouponReceiveResponse.getMoneyOrDefault(): Int {
        return if (isSuccess) money else -1
    }
}
