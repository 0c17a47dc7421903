/*
 * Wraps the mall, SKU and coupon status lists of a failed checkout in an unchecked exception;
 * getInvalidCouponReason gives the first invalid coupon's failure text, or an empty string.
 */
package app.order.confirm.goods

import android.content.Context
import com.cymerio.howugo.ui.order.model.CouponStatus
import com.cymerio.howugo.ui.order.model.MallStatus
import com.cymerio.howugo.ui.order.model.SkuStatus

/**
 * @param coupons [CouponStatus] list
 */
class CheckoutStatusException(
    val malls: List<MallStatus>,
    val skus: List<SkuStatus>,
    val coupons: List<CouponStatus>
) : RuntimeException() {

    fun getInvalidCouponReason(context: Context) = coupons.find {
        it.isInvalid
    }?.getFailedReason(context) ?: ""
}
