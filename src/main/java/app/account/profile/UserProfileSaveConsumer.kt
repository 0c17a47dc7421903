/*
 * Passes each received profile on to userService.emitUser.
 */
package app.account.profile

import com.cymerio.howugo.ui.account.UserServiceImpl
import io.reactivex.functions.Consumer
import user.info.UserDataInfo

class UserProfileSaveConsumer(private val userService: UserServiceImpl) : Consumer<UserDataInfo> {
    override fun accept(t: UserDataInfo) {
        userService.emitUser(t)
    }
}
