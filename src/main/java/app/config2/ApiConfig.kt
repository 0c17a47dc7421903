/*
 * Overrides BaseUrlConfig with one fixed API base address for test builds and one for release
 * builds.
 */
package app.config2

import app.api.BaseUrlConfig

class ApiConfig : BaseUrlConfig() {
    override fun getTestUrl(): String {
        return "https://www.host-one.example/api/"
    }

    override fun getReleaseUrl(): String {
        return "https://www.host-two.example/api/"
    }
}
