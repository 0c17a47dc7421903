/*
 * Logs each value emitted by the login stream at debug level.
 */
package app.im

import app.log.LogUtils
import io.reactivex.functions.Consumer

object LoginLogConsumer : Consumer<String> {
    override fun accept(t: String?) {
        LogUtils.INSTANCE.logDebug("IMModule", "onLogin by $t")
    }
}
