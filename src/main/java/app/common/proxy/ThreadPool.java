/*
 * Submits tasks with a priority; the scheduler passes Process.THREAD_PRIORITY_DEFAULT and keeps
 * the returned Future only for whole flows.
 */
package app.common.proxy;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public interface ThreadPool {

    Future<?> submit(Runnable runnable, int priority);

    <T> Future<T> submit(Callable<T> callable, int priority);

}
