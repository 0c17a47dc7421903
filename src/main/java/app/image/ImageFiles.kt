/*
 * Writes a bitmap to a file with its quality clamped to 10..100. Any IOException is logged and
 * turned into false.
 */
package app.image

import android.graphics.Bitmap
import app.log.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun Bitmap.saveFile(file: File, quality: Int, format: Bitmap.CompressFormat): Boolean {
    return try {
        val maxQuality = 100
        val minQuality = 10
        // For example, 5 becomes 10 and 150 becomes 100; PNG output ignores quality.
        val finalQuality = quality.coerceAtLeast(minQuality).coerceAtMost(maxQuality)
        val fos = FileOutputStream(file)
        compress(format, finalQuality, fos)
        fos.flush()
        fos.close()
        true
    } catch (e: IOException) {
        LogUtils.logError("Bitmaps", "saveToFile", e)
        false
    }
}
