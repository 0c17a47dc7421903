/*
 * Handles the final newcomer status value. It posts the newcomer event, then posts a SkuCouponStub
 * on the EventBus for a newbie not yet shown today, then logs the result.
 */
package app.coupon.newcomer

import app.coupon.SkuCouponStub
import app.log.LogUtils
import com.cymerio.coupon.service.NewcomerServiceImpl
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

internal class NewcomerStatusConsumer(private val service: NewcomerServiceImpl) : Consumer<Int> {
    override fun accept(result: Int) {
        service.postNewcomerEvent()

        // Both checks must pass; a user already shown today, or one who is not a newbie, gets no
        // stub.
        if (!service.isShownToday() && service.newbie == true) {
            EventBus.getDefault().post(SkuCouponStub())
        }

        LogUtils.instance.logInfo("NewcomerServiceImpl", "getNewcomerStatus,$result ${service.isShownToday()}")
    }
}
