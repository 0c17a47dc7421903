/*
 * Decides whether base URLs point at the test or release servers, and caches the answer in memory.
 * The stored preference is read only in debug builds.
 */
package app.api

import d.i.h.prefs.CommonPref
import app.base2.AppConfig

object UriSettings {
    // -1 = not read yet, 0 = release base URLs, 1 = test base URLs
    private var mode: Int = -1

    fun getMode(): Int {
        if (mode != -1) {
            return mode
        }
        if (AppConfig.debug) {
            mode = CommonPref.getInstance().getInt("uri_settings")
            // Any stored value other than 0 counts as test mode, so for example 2 becomes 1.
            mode = if (mode == 0) {
                0
            } else {
                1
            }
            return mode
        }
        mode = 0
        return 0
    }

    /**
     * Updates the cache at once, so later getMode calls return this value even in release builds.
     */
    fun setMode(mode: Int) {
        UriSettings.mode = mode
        CommonPref.getInstance().putInt("uri_settings", mode)
    }
}
