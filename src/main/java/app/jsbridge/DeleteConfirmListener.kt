/*
 * Has one callback; implementers decide how the progress value is shown.
 */
package app.jsbridge

/**
 * Told the loading progress of the page, 0 to 100.
 */
interface DeleteConfirmListener {
    fun onProgress(progress: Int)
}
