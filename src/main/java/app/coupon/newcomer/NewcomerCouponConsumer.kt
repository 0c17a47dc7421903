/*
 * Copies the newcomer and received flags from a status response onto the shared service. It also
 * reports an entry statistic for newcomers.
 */
package app.coupon.newcomer

import app.statistics.StatisticsReporter
import com.cymerio.component.coupon.NewcomerCouponResp
import com.cymerio.coupon.service.NewcomerServiceImpl
import io.reactivex.functions.Consumer

internal class NewcomerCouponConsumer(private val service: NewcomerServiceImpl) : Consumer<NewcomerCouponResp> {
    override fun accept(resp: NewcomerCouponResp) {
        service.newbie = resp.isNewcomer
        service.received = resp.isReceived
        // The statistic is reported for every newcomer response that arrives, including repeats.
        if (resp.isNewcomer) {
            StatisticsReporter.report("newcomer_enter")
        }
    }
}
