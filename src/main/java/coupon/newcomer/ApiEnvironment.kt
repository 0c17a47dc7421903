/*
 * Supplies separate test and release API base URLs by overriding the base configuration.
 */
package coupon.newcomer

import app.api.BaseUrlConfig

internal class ApiEnvironment : BaseUrlConfig() {
    override fun getTestUrl(): String = "https://www.shop-one.example/api/"

    override fun getReleaseUrl(): String = "https://www.shop-two.example/api/"
}
