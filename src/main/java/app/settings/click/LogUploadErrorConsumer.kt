/*
 * Handles a failed log upload by logging the error, hiding the loading bar and toasting the
 * message. The toast is empty when the throwable has no message.
 */
package app.settings.click

import app.log.LogUtils
import app.util.toast
import com.cymerio.howugo.ui.settings.SettingsActivity
import io.reactivex.functions.Consumer

/**
 * 日志上传异常处理
 */
class LogUploadErrorConsumer(val activity: SettingsActivity) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        LogUtils.instance.logError("SettingsActivity", "uploadLog ", error)
        activity.removeLoadingBar()
        activity.toast(error.message ?: "")
    }
}
