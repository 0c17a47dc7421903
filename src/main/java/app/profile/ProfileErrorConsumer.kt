/*
 * Rx error handler that logs a failed user fetch under the "ProfileViewModel" tag.
 */
package app.profile

import app.log.LogUtils
import io.reactivex.functions.Consumer

internal object ProfileErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LogUtils.instance.logError("ProfileViewModel", "get user", it)
    }
}
