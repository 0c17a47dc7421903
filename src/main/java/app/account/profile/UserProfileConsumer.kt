/*
 * Logs each received profile and stores it in userService.userInfo, the cache that
 * ProfileCacheSubscriber and ProfileSource emit from.
 */
package app.account.profile

import app.log.LogUtils
import com.cymerio.howugo.ui.account.UserServiceImpl
import io.reactivex.functions.Consumer
import user.info.UserDataInfo

class UserProfileConsumer(private val userService: UserServiceImpl) : Consumer<UserDataInfo> {
    override fun accept(t: UserDataInfo) {
        LogUtils.instance.logDebug("UserServiceImpl", "getProfile $t")
        userService.userInfo = t
    }
}
