/*
 * Feeds one listener's profile stream. The emitter is stored in userService.emitterMap under key,
 * then the cached userInfo is emitted, or getUserInfo is called when it is empty. It never
 * completes, and ProfileListenerDisposer removes the same key.
 */
package app.account.profile

import com.cymerio.howugo.ui.account.UserServiceImpl
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import user.info.UserDataInfo

class ProfileCacheSubscriber(private val userService: UserServiceImpl, private val key: Int) : ObservableOnSubscribe<UserDataInfo> {
    override fun subscribe(emitter: ObservableEmitter<UserDataInfo>) {
        userService.emitterMap.put(key, emitter)
        // Emit the cached profile, or load it when nothing is cached yet
        if (!userService.userInfo.isEmpty) {
            emitter.onNext(userService.userInfo)
        } else {
            userService.getUserInfo()
        }
    }
}
