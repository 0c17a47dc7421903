/*
 * Forwards a finished avatar upload to the view model: logs the returned URL and calls
 * modifyAvatar to save it.
 */
package app.account.profile

import app.log.LogUtils
import app.upload.UploadResult
import io.reactivex.functions.Consumer

class AvatarUploadConsumer(private val viewModel: AccountViewModel) : Consumer<UploadResult> {
    override fun accept(t: UploadResult) {
        LogUtils.instance.logInfo("AccountViewModel", "uploadAvatar ${t.url}")
        viewModel.modifyAvatar(t.url)
    }
}
