/*
 * Maps UserInfo to UserDataInfo through toAccountSummary, with one shared stateless instance for
 * use in Rx operators.
 */
package app.account.profile

import app.account.profile.api.UserInfo
import io.reactivex.functions.Function
import user.info.UserDataInfo

class UserInfoMapper : Function<UserInfo, UserDataInfo> {
    companion object {
        val instance = UserInfoMapper()
    }

    override fun apply(userInfo: UserInfo): UserDataInfo {
        return userInfo.toAccountSummary()
    }
}
