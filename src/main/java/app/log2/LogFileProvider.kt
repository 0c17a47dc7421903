/*
 * Zips the newest log files into one archive, either directly or through an RxJava Observable that
 * does the work on subscription. Building the archive ensures the log directory exists, picks
 * files with listLogFiles, and then replaces any earlier log.zip there.
 */
package app.log2

import app.image.ZipUtil
import app.log.LogUtils
import com.cymerio.log.LogApp
import io.reactivex.Observable
import java.io.File
import java.util.Collections

object LogFileProvider {

    fun getZipLogFileObservable(numberOfFiles: Int = 4): Observable<File> {
        return Observable.fromCallable { createZipLogFile(numberOfFiles) }
    }

    fun createZipLogFile(numberOfFiles: Int): File {
        val logFiles: List<File>
        val logPath = File(LogApp.getLogDir())
        if (!logPath.exists()) {
            logPath.mkdirs()
        }
        logFiles = listLogFiles(numberOfFiles, logPath)
        // When no file is selected this throws, and through the Observable that arrives as
        // onError.
        if (logFiles.isEmpty()) {
            throw RuntimeException("")
        } else {
            val zipFile = File(logPath, "log.zip")
            if (zipFile.exists()) {
                zipFile.delete()
            }
            val result = zipFile.createNewFile()
            LogUtils.logInfo("LogFileProvider", "getZipLogFile create zip file ${zipFile.absolutePath}: $result")
            ZipUtil.zipFiles(logFiles, zipFile)
            return zipFile
        }
    }

    fun listLogFiles(numberOfFiles: Int, logPath: File): List<File> {
        // Zip files are skipped, so an earlier log.zip is never packed into the new one, and names
        // sort in descending order.
        var logFiles: List<File>?
        logFiles = logPath.listFiles()?.filter { file ->
            file.isFile && !file.name.endsWith(".zip")
        }?.sortedWith(Collections.reverseOrder(FileNameComparator()))
        // With six files and numberOfFiles 4, the first four after the descending sort are kept;
        // with three files, all three are kept.
        logFiles = if (logFiles.isNullOrEmpty()) {
            emptyList()
        } else if (logFiles.size > numberOfFiles) {
            logFiles.subList(0, numberOfFiles)
        } else {
            logFiles
        }
        return logFiles
    }
}
