/*
 * Stops the uploader's running OSS task and disposes its disposables when the subscription is
 * disposed.
 */
package app.upload

import io.reactivex.functions.Action

class CancelAction(val uploader: OssFileUploader) : Action {
    override fun run() {
        uploader.currentTask?.cancel()
        uploader.disposables.dispose()
    }
}
