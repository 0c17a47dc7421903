/*
 * Finishes an upload subscription from the OSS SDK's completion callback. On success it emits a
 * single UploadResult with progress 100 and the URL from buildUrl(), then completes the stream. On
 * failure it logs both exceptions and errors the stream.
 */
package app.upload

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import app.log.LogUtils
import io.reactivex.ObservableEmitter

/**
 * Answers the emitter of the subscription that started the task, not a later one's.
 */
class UploadCallback(val uploader: OssFileUploader, private val emitter: ObservableEmitter<UploadResult>? = uploader.emitter) :
    OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
        LogUtils.instance.logInfo("OssFileUploader", "onSuccess ")

        emitter?.onNext(UploadResult(100, uploader.buildUrl()))
        emitter?.onComplete()
    }

    override fun onFailure(
        request: PutObjectRequest,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        LogUtils.instance.logInfo(
            "OssFileUploader",
            "onFailure $clientException $serviceException"
        )
        // The client exception takes precedence when both exceptions are set.
        when {
            clientException != null -> emitter?.onError(clientException)

            serviceException != null -> emitter?.onError(serviceException)

        }
    }
}
