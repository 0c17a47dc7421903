package app.image

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Compresses the bitmap, lowering the quality in steps of 10 until the result fits [maxSize] bytes,
 * then recycles the bitmap.
 */
fun Bitmap.getByteArray(format: Bitmap.CompressFormat, maxSize: Long): ByteArray {
    val outputStream = ByteArrayOutputStream()

    var quality = 100
    compress(format, quality, outputStream)

    // Stops once the output fits or quality reaches 0, so the result can still exceed maxSize.
    while (outputStream.toByteArray().size > maxSize && quality > 0) {
        // Reset drops the previous attempt so each size check measures only the latest
        // compression.
        outputStream.reset()

        quality -= 10
        compress(format, quality, outputStream)
    }

    val byteArray = outputStream.toByteArray()
    // The receiver is recycled on every path, so callers must not draw or reuse it afterwards.
    recycle()

    return byteArray
}
