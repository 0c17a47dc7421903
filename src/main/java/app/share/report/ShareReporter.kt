/*
 * Sends a share report without waiting on it. The request runs on an IO thread, and the outcome
 * reaches the main thread, where it is only logged. No Disposable is kept, so nothing can cancel
 * the request.
 */
package app.share.report

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShareReporter {
    private val api = ShareReportService()

    fun reportShare(action: String, objId: Int, uuid: String) {
        api.reportShare(action, objId, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ShareReportSuccessConsumer,
                        ShareReportErrorConsumer
                )
    }
}
