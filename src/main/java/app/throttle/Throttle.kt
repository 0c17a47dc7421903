package app.throttle

/**
 * One shared timestamp for the whole process, so every caller throttles every other caller; not
 * synchronized.
 */
object Throttle {

    private var lastTime: Long = 0

    /**
     * Returns true if called again within [interval] ms of the last call that was let through.
     */
    fun isThrottled(interval: Long = 500): Boolean {
        val current = System.currentTimeMillis()

        // Strictly greater: with the default 500, a call exactly 500 ms after the last one let
        // through is still throttled.
        if (current - lastTime > interval) {
            lastTime = System.currentTimeMillis()
            return false
        }

        return true
    }
}
