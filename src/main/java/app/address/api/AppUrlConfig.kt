/*
 * Supplies the test and release base URLs used by the address API client.
 */
package app.address.api

import app.api.BaseUrlConfig

class AppUrlConfig : BaseUrlConfig() {
    override fun getTestUrl(): String {
        return "https://www.demo-test.example/api/"
    }

    override fun getReleaseUrl(): String {
        return "https://www.demo.example/api/"
    }
}
