/*
 * Swaps whatever scheduler it is given for one backed by a new thread pool. The pool has no core
 * threads and can grow without bound, and idle threads die after 60 seconds. A SynchronousQueue
 * hands each task straight to a thread, and a task the pool rejects goes to RejectedTaskHandler.
 */
package app.main

import io.reactivex.Scheduler
import io.reactivex.functions.Function
import io.reactivex.internal.schedulers.RxThreadFactory
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object IoSchedulerFunction : Function<Scheduler, Scheduler> {
    /**
     * The incoming scheduler is ignored, and each call builds a separate pool.
     */
    override fun apply(it: Scheduler): Scheduler {
        return Schedulers.from(ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                SynchronousQueue(),
                RxThreadFactory("RxMango-io"),
                RejectedTaskHandler))
    }
}
