/*
 * Logs the byte progress of each OSS put request, for example 512/2048, under the uploader's tag;
 * it emits nothing to subscribers.
 */
package app.upload

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import app.log.LogUtils

object ProgressLogger
    : OSSProgressCallback<PutObjectRequest> {

    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        LogUtils.instance.logInfo("OssFileUploader", "performOssUpload $currentSize/$totalSize")
    }
}
