/*
 * The pooled task that the thread pool runs. It raises the thread to its own priority unless that
 * is background, removes its runningTasks entry, runs the wrapped runnable and posts any callback
 * to the main handler. Failures are logged, and in debug builds they are rethrown on the main
 * thread through ExceptionTask. It then restores background priority and returns itself to the
 * PoolableTask pool.
 */
package app.framework.common.task;

import android.os.Process;
import android.util.Log;

import app.base2.AppConfig;
import app.log.LogUtils;

import java.util.HashMap;

/**
 * des ： 对象复用
 * 内部加一个任务池，控制任务数量
 */
public final class RecyclableTask extends TaskExecutor.PoolableTask {

    public void run() {
        try {
            if (priority != Process.THREAD_PRIORITY_BACKGROUND) {
                Process.setThreadPriority(priority);
            }

            // Removing the entry before running means runningTasks holds only tasks that were
            // submitted but have not started.
            HashMap runningTasks = TaskExecutor.getRunningTasks();
            synchronized (runningTasks) {
                TaskExecutor.getRunningTasks().remove(runnable);
            }
            runnable.run();

            if (callback != null) {
                TaskExecutor.getMainHandler().post(callback);
            }
        } catch (Throwable e) {
            // Removed again here because setThreadPriority can throw before the first removal is
            // reached.
            HashMap runningTasks = TaskExecutor.getRunningTasks();
            synchronized (runningTasks) {
                TaskExecutor.getRunningTasks().remove(runnable);
            }
            LogUtils.INSTANCE.logError(TaskExecutor.getTag(), "YYTaskExecutor execute error one:", e);
            if (AppConfig.debug)
                TaskExecutor.getMainHandler().post(new ExceptionTask(this, e));
        } finally {
            if (priority != Process.THREAD_PRIORITY_BACKGROUND) {
                try {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                } catch (Throwable e) {
                    Log.e("YYTaskExecutor", " error ignore: " + e.getMessage());
                }
            }
            // recycle clears runnable, callback and priority, so nothing after this point may read
            // them.
            recycle();
        }
    }
}
