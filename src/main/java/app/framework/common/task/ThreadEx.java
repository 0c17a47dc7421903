/*
 * A thread that keeps a reference to its owning ThreadPool.Task and drops to background priority
 * before running its runnable.
 */
package app.framework.common.task;

import android.os.Process;

public class ThreadEx extends Thread {
    public final ThreadPool.Task owner;

    public ThreadEx(ThreadPool.Task owner, Runnable runnable, String name) {
        super(runnable, name);
        this.owner = owner;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}
