/*
 * Supplies the test and release base URLs of the signature API to BaseUrlConfig.
 */
package app.im.sign

import app.api.BaseUrlConfig

class ApiUrlConfig(): BaseUrlConfig() {
    override fun getTestUrl(): String {
        return "https://test.example/api/"
    }

    override fun getReleaseUrl(): String {
        return "https://www.example/api/"
    }

}
