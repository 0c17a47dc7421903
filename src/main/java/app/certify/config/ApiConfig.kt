package app.certify.config

import app.api.BaseUrlConfig

/**
 * Base URLs end with a slash so relative paths append cleanly.
 */
class ApiConfig : BaseUrlConfig() {
    override val testUrl: String = "https://api-test.example/api/"
    override val releaseUrl: String = "https://api.example/api/"
}
