/*
 * Supplies BaseUrlConfig with one fixed base URL for test and another for release.
 */
package app.config

import app.api.BaseUrlConfig

class AppApiConfig : BaseUrlConfig() {
    override fun getTestUrl(): String {
        return "https://www.host-a.example/api/"
    }

    override fun getReleaseUrl(): String {
        return "https://www.host-b.example/api/"
    }
}
