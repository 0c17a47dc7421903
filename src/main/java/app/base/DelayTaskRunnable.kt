/*
 * Runnable that logs and then calls initDelayTask on the application that BaseApplication
 * schedules.
 */
package app.base

import app.log.LogUtils

class DelayTaskRunnable(private val application: BaseApplication): Runnable {

    override fun run() {
        LogUtils.instance.logDebug("BaseApplication", "start delay task")
        application.initDelayTask()
    }
}
