/*
 * Rethrows a stored throwable as a RuntimeException whose message is the full stack trace.
 * TaskExecutor.enqueue posts it to the main handler in debug builds.
 */
package app.framework.common.task;

/**
 * des ： 在主线程重新抛出异常
 */
public final class ThrowingRunnable implements Runnable {
    public final Throwable cause;

    public ThrowingRunnable(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public void run() {
        throw new RuntimeException(
                TaskExecutor.getStackTrace(this.cause),
                this.cause);
    }
}
