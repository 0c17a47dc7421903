/*
 * Supplies the test and release base URLs; the trailing slash keeps relative endpoint paths under
 * /api/.
 */
package app.auth.login

import app.api.BaseUrlConfig

class ApiConfig : BaseUrlConfig() {
    override fun getTestUrl(): String {
        return "https://test.shop.example/api/"
    }

    override fun getReleaseUrl(): String {
        return "https://www.shop.example/api/"
    }
}
