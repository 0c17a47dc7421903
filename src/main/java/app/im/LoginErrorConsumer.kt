/*
 * Error handler for the login stream that only logs the throwable and retries nothing.
 */
package app.im

import app.log.LogUtils
import io.reactivex.functions.Consumer

object LoginErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.INSTANCE.logError("IMModule", "login", t)
    }
}
