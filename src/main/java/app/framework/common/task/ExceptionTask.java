/*
 * Rethrows a task failure as a RuntimeException whose message is the cause's full stack trace. In
 * debug builds RecyclableTask posts it to the main handler.
 */
package app.framework.common.task;

/**
 * des ： 任务异常处理
 */
public class ExceptionTask implements Runnable {
    public final RecyclableTask task;
    public final Throwable cause;

    public ExceptionTask(RecyclableTask task, Throwable cause) {
        this.task = task;
        this.cause = cause;
    }

    @Override
    public void run() {
        throw new RuntimeException(
                TaskExecutor.getStackTrace(this.cause),
                this.cause);
    }
}
