/*
 * Logs errors under the "SettingsActivity" tag with an "initView" message; nothing is shown to the
 * user.
 */
package app.settings.click

import app.log.LogUtils
import io.reactivex.functions.Consumer

/**
 * 设置initView事件错误消费者
 */
object InitViewErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        LogUtils.instance.logError("SettingsActivity", "initView ", error)
    }
}
