/*
 * Supplies the test and release API base addresses to the inherited base URL configuration.
 */
package app.certify.config

import app.api.BaseUrlConfig

class ApiConfig : BaseUrlConfig() {
    override fun getTestUrl(): String = "https://api-test.example/api/"
    override fun getReleaseUrl(): String = "https://api.example/api/"
}
