/*
 * Runs on the main handler when a delay set by TaskExecutor.schedule expires. It drops its
 * delayedTasks entry, which is keyed by the caller's runnable, and then submits the pooled task to
 * the thread pool.
 */
package app.framework.common.task;

import java.util.HashMap;

/**
 * des ： 延迟到期后把任务提交到线程池
 */
public final class DelayedTask implements Runnable {
    public final TaskExecutor.PoolableTask poolTask;
    public final Runnable runnable;

    public DelayedTask(Runnable runnable, TaskExecutor.PoolableTask poolTask) {
        this.runnable = runnable;
        this.poolTask = poolTask;
    }

    @Override
    public void run() {
        // The lock is the map object itself, the same one schedule locks when it adds entries.
        HashMap delayedTasks = TaskExecutor.getDelayedTasks();
        synchronized (delayedTasks) {
            TaskExecutor.getDelayedTasks().remove(runnable);
        }
        TaskExecutor.execute(poolTask);
    }
}
