/*
 * Handles a failed avatar upload with one shared instance: logs it and shows the save-failed
 * message. modifyAvatar is never reached.
 */
package app.account.profile

import app.error2.showErrorMsg
import app.log.LogUtils
import io.reactivex.functions.Consumer

class AvatarUploadErrorConsumer : Consumer<Throwable> {
    companion object {
        val instance: AvatarUploadErrorConsumer = AvatarUploadErrorConsumer()
    }

    override fun accept(t: Throwable) {
        LogUtils.instance.logError("AccountViewModel", "uploadAvatar ", t)
        t.showErrorMsg(R.string.hint_save_failed)
    }
}
