/*
 * Logs an info line when the pay chain started in submitOrder is disposed.
 */
package app.order.preview

import app.log.LogUtils

internal object PayDisposeLogger : io.reactivex.functions.Action {
    override fun run() {
        LogUtils.instance.logInfo("PreviewOrderFragment", "payOrder dispose")
    }
}
