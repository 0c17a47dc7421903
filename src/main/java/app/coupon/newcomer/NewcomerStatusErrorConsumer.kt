/*
 * Logs an error from the newcomer status stream under the NewcomerServiceImpl tag.
 */
package app.coupon.newcomer

import app.log.LogUtils
import io.reactivex.functions.Consumer

internal object NewcomerStatusErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError("NewcomerServiceImpl", "getNewcomerStatus", e)
    }
}
