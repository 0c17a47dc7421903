/*
 * Reroutes tasks rejected by a thread pool to TaskExecutor, and drops them if the executor is null
 * or shut down.
 */
package app.main

import app.framework.common.task.TaskExecutor
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

object RejectedTaskHandler : RejectedExecutionHandler {
    override fun rejectedExecution(r: Runnable?, executor: ThreadPoolExecutor?) {
        if (executor != null && !executor.isShutdown) {
            TaskExecutor.execute(r)
        }
    }
}
