/*
 * Schedules runnables on a shared ThreadPool sized from the CPU core count, with an optional
 * delay, priority and main-thread callback. schedule wraps each runnable in a PoolableTask taken
 * from a free list, or in a new RecyclableTask. It then either enqueues the task at once or posts
 * a DelayedTask to the main handler, which enqueues it later. delayedTasks and runningTasks map
 * the caller's runnable to its pending wrapper, and each is guarded by synchronizing on the map
 * itself. The main handler is created lazily on the main Looper.
 */
package app.framework.common.task;

import android.os.Looper;
import android.os.Process;
import android.util.Log;

import app.base2.AppConfig;
import app.log.LogUtils;

import java.util.HashMap;

/**
 * des ： 任务调度框架
 */
public class TaskExecutor {

    public static String tag  = "YYTaskExecutor";

    /**
     * More than 4 cores gives 2 core threads and 8 at most; otherwise 1 and 4. For example, 8
     * cores gives 2 and 8, and 4 cores gives 1 and 4.
     */
    public static final int corePoolSize = (CpuUtil.getCpuCoreCount()) > 4 ? 2 : 1;
    public static final int maxPoolSize = (CpuUtil.getCpuCoreCount()) > 4 ? 8 : 4;

    public static ThreadPool executor = new ThreadPool(corePoolSize, maxPoolSize, AppConfig.debug ? ThreadPool.Policy.THROW : ThreadPool.Policy.LOG);

    /**
     * Keyed by the caller's runnable, so scheduling the same runnable twice replaces the earlier
     * entry.
     */
    public static final HashMap<Runnable, Runnable> delayedTasks = new HashMap<>();
    public static final HashMap<Runnable, Runnable> runningTasks = new HashMap<>();
    public static final HashMap<Runnable, Object> tokens = new HashMap<>();

    public static volatile HandlerEx mainHandler;

    public static Thread mainThread = null;

    public static HashMap getRunningTasks() {
        return runningTasks;
    }

    public static HandlerEx getMainHandler() {
        return ensureMainHandler();
    }

    public static String getTag() {
        return tag;
    }

    public static HashMap getDelayedTasks() {
        return delayedTasks;
    }

    /**
     * Created on first use and bound to the main Looper, so tasks posted from any thread run on
     * the main thread.
     */
    public static HandlerEx ensureMainHandler() {
        if (mainHandler == null) {
            mainHandler = new HandlerEx("MainThreadHandler + 8", Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static String getStackTrace(Throwable e) {
        return getStackTraceString(e);
    }

    public static String getStackTraceString(Throwable e) {
        return Log.getStackTraceString(e);
    }

    /**
     * Records the task in runningTasks before handing it to the pool, so that RecyclableTask.run
     * has an entry to remove when it starts. A null task or runnable is ignored, and so is a
     * shut-down pool.
     */
    public static void enqueue(PoolableTask task) {
        if (task == null || task.runnable == null) {
            return;
        }
        try {
            if (executor.isShutdown())
                return;
            synchronized (runningTasks) {
                runningTasks.put(task.runnable, task);
            }
            executor.execute(task);
        } catch (Throwable e) {
            if (AppConfig.debug) {
                ensureMainHandler().post(new ThrowingRunnable(e));
            }
            LogUtils.INSTANCE.logError(tag, "YYTaskExecutor execute error two:", e);
        }
    }


    /**
     * Executes a PoolableTask on the pool.
     */
    public static void execute(PoolableTask r) {
        enqueue(r);
    }

    /**
     * Runs with no delay, background priority and no callback.
     */
    public static void execute(Runnable r) {
        executeDelayed(r, 0);
    }

    public static void executeDelayed(Runnable r, long delayMillis) {
        schedule(r, null, delayMillis, Process.THREAD_PRIORITY_BACKGROUND);
    }

    /**
     * Schedules a Runnable to be performed on a thread in the pool, with a Runnable
     * to be performed on the main thread (Message Queue) after the initial
     * Runnable finishes.
     *
     * @param r        The Runnable to run in the pool
     * @param delay    How long to delay before executing r
     * @param priority The priority of the thread that the runnable should run on
     */
    public static void schedule(Runnable r, Runnable callback, long delay, int priority) {
        if (r == null) {
            return;
        }
        // Negative delays count as immediate.
        if (delay < 0)
            delay = 0;
        // Clamps priority into 0..THREAD_PRIORITY_BACKGROUND (10). For example, -2 and 19 both
        // become 10, while 5 stays 5.
        if (priority < 0) {
            priority = Process.THREAD_PRIORITY_BACKGROUND;
        } else if (priority > Process.THREAD_PRIORITY_BACKGROUND) {
            priority = Process.THREAD_PRIORITY_BACKGROUND;
        }

        // Reuses a recycled wrapper when one is free. The pool starts empty, so early calls
        // allocate a RecyclableTask.
        PoolableTask poolTask = PoolableTask.obtain();
        if (poolTask == null) {
            poolTask = new RecyclableTask();
        }
        poolTask.runnable = r;
        poolTask.callback = callback;
        poolTask.priority = priority;
        if (delay > 0) {
            DelayedTask delayTask = new DelayedTask(r, poolTask);
            synchronized (delayedTasks) {
                delayedTasks.put(r, delayTask);
            }
            postDelayed2(delayTask, delay);
        } else {
            enqueue(poolTask);
        }
    }

    /**
     * @param r           The Runnable that will be executed.
     * @param delayMillis The delay (in milliseconds) until the Runnable
     *                    will be executed.
     */
    public static void postDelayed2(Runnable r, long delayMillis) {
        if (r == null) {
            return;
        }
        // The main handler serves only as a timer here; DelayedTask moves the work onto the pool.
        ensureMainHandler().postDelayed(r, delayMillis);
    }


    /**
     * Base for pooled task wrappers. A singly linked free list through next, guarded by lock,
     * caches up to 100 cleared instances.
     */
    abstract static class PoolableTask implements Runnable, Prioritized, Comparable<Prioritized> {
        public static final Object lock = new Object();
        public static PoolableTask pool;
        public static int poolSize = 0;
        public PoolableTask next;
        public int priority;
        public Runnable runnable;
        public Runnable callback;

        public int compareTo(Prioritized other) {
            // Returns other minus this, so higher numeric values sort first. For example, this at
            // 10 against other at 0 gives -10.
            return other.getPriority() - priority;
        }

        // 回收到对象池，最多缓存100个
        public void recycle() {
            clear();
            synchronized (lock) {
                // Once 100 objects are cached, a recycled task is not linked in and is left to the
                // garbage collector.
                if (poolSize < 100) {
                    next = pool;
                    pool = this;
                    poolSize++;
                }
            }
        }

        public final void clear() {
            runnable = null;
            callback = null;
            priority = Process.THREAD_PRIORITY_BACKGROUND;
        }

        @Override
        public int getPriority() {
            return priority;
        }

        /**
         * Pops the head of the free list, or returns null when the list is empty, in which case
         * the caller must allocate.
         */
        public static PoolableTask obtain() {
            PoolableTask t = null;
            synchronized (lock) {
                if (pool != null) {
                    t = pool;
                    pool = t.next;
                    t.next = null;
                    poolSize--;
                }
            }
            return t;
        }

        public int hashCode() {
            return priority;
        }

    }
}
