/*
 * Copies each user info emission, which may be null, into the view model's user info LiveData.
 */
package app.certify.viewmodel

import io.reactivex.functions.Consumer
import user.info.UserDataInfo

class UserInfoConsumer(private val viewModel: CertifyViewModel) : Consumer<UserDataInfo?> {
    override fun accept(u: UserDataInfo?) {
        viewModel.getUserInfoData().value = u
    }
}
