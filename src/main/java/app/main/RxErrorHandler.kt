/*
 * Handles RxJava errors passed to it. Debug builds rethrow them as a RuntimeException, and other
 * builds only log them.
 */
package app.main

import app.base2.AppConfig
import app.log.LogUtils
import io.reactivex.functions.Consumer

object RxErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        if (AppConfig.debug) {
            // The original error appears only in the message text; it is not attached as the
            // cause.
            throw RuntimeException("RxJava default error $it rethrows")
        } else {
            LogUtils.instance.logError("RxJava", "RxJava default error handler catches exception, log only", it)
        }
    }
}
