/*
 * Configures a ThreadPoolExecutor with a priority queue, named threads and a chosen rejection
 * handler.
 */
package app.framework.common.task;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.log.LogUtils;

/**
 * The pool TaskExecutor runs its tasks on: queued tasks are taken by priority, and a task that
 * cannot be taken is thrown back (THROW) or only logged (LOG).
 */
public class ThreadPool extends ThreadPoolExecutor {

    public enum Policy {THROW, LOG}

    public ThreadPool(int corePoolSize, int maxPoolSize, Policy policy) {
        // The priority queue is unbounded and takes every offer, so new tasks are rejected only
        // once the pool is shut down; tasks that wait in it must be Comparable for it to order
        // them.
        super(corePoolSize, maxPoolSize, 60L, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>(),
                new Task(), policy == Policy.THROW ? new AbortPolicy() : new LogPolicy());
    }

    /**
     * Makes the pool's threads.
     */
    public static class Task implements ThreadFactory {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            // Names each thread with TaskExecutor's tag, a dash and a count starting at 1.
            return new ThreadEx(this, runnable, TaskExecutor.getTag() + "-" + count.incrementAndGet());
        }
    }

    static class LogPolicy implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // Drops the task after the warning, so its caller gets no error.
            LogUtils.INSTANCE.logWarn(TaskExecutor.getTag(), "task rejected: " + r);
        }
    }
}
