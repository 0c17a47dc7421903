/*
 * Uploads files to an OSS bucket under random object keys and reports each result through an
 * RxJava Observable. upload() wraps an UploadSubscriber, which on subscribe stores the emitter,
 * file and key in this object's internal fields and then calls performUpload(). UploadCallback
 * emits the final URL or error, and disposing the stream runs CancelAction. Because file,
 * objectKey and emitter are shared fields, each new subscription overwrites the values left by the
 * one before it.
 */
package app.upload

import android.webkit.MimeTypeMap
import app.log.LogUtils
import app.text.empty
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import java.io.File

class OssFileUploader(

    private val bucket: String,
    private val mClientProvider: OssClientProvider
) : FileUploader {

    companion object {
        private const val TAG = "OssFileUploader"
    }

    /**
     * Set on each subscribe; each upload's callback keeps the emitter that was set when it started.
     */
    internal var emitter: ObservableEmitter<UploadResult>? = null

    internal val disposables = CompositeDisposable()
    /**
     * Holds the in-flight put task so that a later upload or CancelAction can cancel it.
     */
    internal var currentTask: OSSAsyncTask<PutObjectResult>? = null

    internal var file: File? = null
    /**
     * Set on each subscribe to a random UUID followed by the file name; buildUrl() reads it.
     */
    internal var objectKey: String = String.empty()

    override fun upload(file: File): Observable<UploadResult> {
        return Observable
            .create(UploadSubscriber(this, file))
            .doOnDispose(CancelAction(this))
    }


    internal fun buildUrl(): String {
        return "https://$bucket.${mClientProvider.endpoint}/$objectKey"
    }

    /**
     * Returns an empty string instead of null when the extension is missing or unknown, so the
     * request's content type is never null.
     */
    fun getMimeType(file: File): String {
        var type: String? = ""
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
        if (extension != null) {
            val mime = MimeTypeMap.getSingleton()
            type = mime.getMimeTypeFromExtension(extension)
        }
        if (type == null) type = ""

        LogUtils.instance.logInfo(TAG, "GetMimeType File:${file.name} -> $type")

        return type
    }

    internal fun performUpload() {
        if (file?.exists() == true) {
            file?.let {
                LogUtils.instance.logInfo(TAG, "Begin Upload " + it.absolutePath)

                val putRequest = PutObjectRequest(bucket, objectKey, it.absolutePath)
                putRequest.progressCallback = ProgressLogger
                val metadata = ObjectMetadata()
                metadata.contentType = getMimeType(it)
                // The Base64 MD5 of the file is sent as Content-MD5 so the server can check the
                // received bytes.
                metadata.contentMD5 = BinaryUtil.calculateBase64Md5(it.absolutePath)
                putRequest.metadata = metadata

                // Only one task reference is kept, so any earlier task is cancelled before the new
                // one replaces it.
                currentTask?.cancel()
                currentTask = mClientProvider.createClient()
                    .asyncPutObject(putRequest, UploadCallback(this))
            }
        } else {
            // A null or missing file ends the current stream with an error, and no request is
            // built.
            emitter?.onError(NullPointerException("no file"))
        }
    }
}
