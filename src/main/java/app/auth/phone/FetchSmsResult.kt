/*
 * FetchSmsResult is the value sent from the view model to FetchSmsObserver; -1 marks results that
 * start no countdown.
 */
package app.auth.phone

data class FetchSmsResult(val leftSeconds: Long = 60L, val tip: String) {
    /**
     * 0 still counts as counting down; only negatives, such as -1 for errors, skip the countdown.
     */
    fun isCountingDown() = leftSeconds >= 0L
}
