/*
 * Posts fetched user info into the profile ViewModel, the avatar URL first and then the whole
 * record; a null info posts null to both.
 */
package app.profile

import io.reactivex.functions.Consumer
import user.info.UserDataInfo

internal class ProfileInfoConsumer(private val viewModel: ProfileViewModel) :
    Consumer<UserDataInfo?> {
    override fun accept(info: UserDataInfo?) {
        viewModel.avatarUrl.postValue(info?.avatarUrl)
        viewModel.userInfo.postValue(info)
    }
}
