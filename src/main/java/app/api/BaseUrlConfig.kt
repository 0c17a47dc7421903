/*
 * Chooses the test URL when UriSettings reports mode 1, and the release URL for any other mode.
 */
package app.api

abstract class BaseUrlConfig {

    fun getBaseUrl(): String {
        return if (UriSettings.getMode() == 1) {
            getTestUrl()
        } else {
            getReleaseUrl()
        }
    }

    protected abstract fun getTestUrl(): String

    protected abstract fun getReleaseUrl(): String
}
