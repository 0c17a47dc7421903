/*
 * Picks the base address for in-app web pages from the build type and a stored setting.
 */
package app.network

import app.base2.AppConfig
import d.i.h.prefs.CommonPref

object H5UrlProvider {

    /**
     * 获取当前应该使用的 H5 地址
     * 在调试模式下，根据用户配置决定使用测试环境或生产环境地址
     * 在生产环境下，始终使用生产地址
     */
    fun getH5BaseUrl(): String {
        // A missing setting reads as -1, which is not 0, so a debug build without it gets the dev
        // address.
        return if (AppConfig.debug && CommonPref.getInstance().getInt("uri_settings", -1) != 0) {
            "https://h5-dev.shop.example/webh5/#"
        } else {
            "https://h5.shop.example/webh5/#"
        }
    }
}
