/*
 * Starts an upload on each subscribe: it stores the emitter and file on the uploader, makes a key
 * from a random UUID plus the file name, then calls performUpload().
 */
package app.upload

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.util.UUID

class UploadSubscriber(val uploader: OssFileUploader, val file: File) :
    ObservableOnSubscribe<UploadResult> {
    override fun subscribe(emitter: ObservableEmitter<UploadResult>) {
        uploader.emitter = emitter
        uploader.file = file
        uploader.objectKey = UUID.randomUUID().toString() + file.name
        uploader.performUpload()
    }
}
