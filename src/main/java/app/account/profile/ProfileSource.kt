/*
 * Emits the cached userInfo once and completes; it does not register for updates and does not load
 * when the cache is empty.
 */
package app.account.profile

import com.cymerio.howugo.ui.account.UserServiceImpl
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import user.info.UserDataInfo

class ProfileSource(private val userService: UserServiceImpl) : ObservableOnSubscribe<UserDataInfo> {
    override fun subscribe(emitter: ObservableEmitter<UserDataInfo>) {
        emitter.onNext(userService.userInfo)
        emitter.onComplete()
    }
}
