/*
 * Uploads a log file through a newly created uploader and returns the uploader's result stream.
 */
package app.settings.click

import app.upload.UploadResult
import app.upload.UploaderFactory
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File

object LogUploadMapper : Function<File, Observable<UploadResult>> {

    override fun apply(file: File): Observable<UploadResult> {
        // File.length() returns 0 both for an empty file and for a missing one, so either case
        // throws.
        if (file.length() == 0L) throw RuntimeException("暂无日志")
        val uploader = UploaderFactory.createUploader()
        return uploader.upload(file)
    }
}
