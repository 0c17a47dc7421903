/*
 * A stateless singleton that only logs failures of the newcomer coupon fetch and leaves all
 * LiveData untouched.
 */
package app.coupon.viewmodel

import app.log.LogUtils
import io.reactivex.functions.Consumer

object NewcomerStatusErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError("NewcomerViewModel", "getNewcomerStatus", e)
    }
}
