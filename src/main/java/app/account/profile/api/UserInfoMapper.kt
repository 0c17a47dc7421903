/*
 * RxJava mapping function that turns each UserProfile response into a UserInfo through its
 * secondary constructor.
 */
package app.account.profile.api

import com.cymerio.howugo.ui.account.remote.UserProfile
import io.reactivex.functions.Function

object UserInfoMapper : Function<UserProfile, UserInfo> {
    override fun apply(it: UserProfile): UserInfo {
        return UserInfo(it)
    }
}
