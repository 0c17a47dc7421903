/*
 * Contract for uploading a file and reporting the outcome as an Observable stream.
 */
package app.upload

import io.reactivex.Observable
import java.io.File

interface FileUploader {

    fun upload(file: File): Observable<UploadResult>
}
