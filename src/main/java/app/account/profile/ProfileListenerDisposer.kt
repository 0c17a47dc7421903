/*
 * Undoes ProfileCacheSubscriber's registration: removes the emitter stored under key, then logs
 * how many remain.
 */
package app.account.profile

import app.log.LogUtils
import com.cymerio.howugo.ui.account.UserServiceImpl
import io.reactivex.functions.Action

class ProfileListenerDisposer(private val userService: UserServiceImpl, private val key: Int) : Action {
    override fun run() {
        userService.emitterMap.remove(key)
        LogUtils.instance.logDebug("UserServiceImpl", "listenUserInfo dispose ${userService.emitterMap.size}")
    }
}
