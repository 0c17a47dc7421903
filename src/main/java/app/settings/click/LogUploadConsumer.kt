/*
 * Finishes a log upload by logging the result, hiding the loading bar and copying the uploaded
 * file's URL to the clipboard through the activity.
 */
package app.settings.click

import app.log.LogUtils
import app.upload.UploadResult
import com.cymerio.howugo.ui.settings.SettingsActivity
import io.reactivex.functions.Consumer

class LogUploadConsumer(val activity: SettingsActivity) : Consumer<UploadResult?> {

    override fun accept(result: UploadResult?) {
        LogUtils.instance.logInfo("SettingsActivity", "uploadLog $result")
        activity.removeLoadingBar()
        // A null result throws NullPointerException here, after the loading bar is already gone.
        activity.copyToClipboard(result!!.url)
    }
}
