/*
 * Supplies the integer priority that PoolableTask.compareTo uses to order tasks.
 */
package app.framework.common.task;

/**
 * des ： 根据任务优先级保证顺序
 */
public interface Prioritized {

    int getPriority();
}
