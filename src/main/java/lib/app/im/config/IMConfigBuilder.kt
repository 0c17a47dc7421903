/*
 * Each build returns new TUIKitConfigs with logging on exactly when AppConfig.debug is true.
 */
package lib.app.im.config

import app.base2.AppConfig
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs

/**
 * The chat kit's settings: its log follows the app's debug flag.
 */
class IMConfigBuilder {
    fun build(): TUIKitConfigs = TUIKitConfigs().setLogEnabled(AppConfig.debug)
}
