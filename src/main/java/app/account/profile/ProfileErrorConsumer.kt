/*
 * Logs profile load failures through one shared instance; nothing is shown to the user.
 */
package app.account.profile

import app.log.LogUtils
import io.reactivex.functions.Consumer

class ProfileErrorConsumer : Consumer<Throwable> {
    companion object {
        val instance = ProfileErrorConsumer()
    }

    override fun accept(t: Throwable) {
        LogUtils.instance.logError("UserServiceImpl", "getProfile ", t)
    }
}
