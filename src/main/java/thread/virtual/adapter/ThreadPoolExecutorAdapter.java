/*
 * A virtual-thread pool that keeps its sizing, keep-alive, queue, thread factory and rejection
 * handler in the superclass. It hands its three lifecycle hooks, beforeExecute, afterExecute and
 * terminated, to the stub executor passed in, so code written against the stub sees those
 * callbacks.
 */
package thread.virtual.adapter;

import com.taobao.android.virtual_thread.VRejectedExecutionHandler;
import com.taobao.android.virtual_thread.VirtualThreadPoolExecutor;
import com.taobao.android.virtual_thread.stub.StubThreadPoolExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Stub 转发
 */
public class ThreadPoolExecutorAdapter extends VirtualThreadPoolExecutor {
    /**
     * Target of all three hook overrides; it is not used for queuing or running tasks.
     */
    public final StubThreadPoolExecutor stubExecutor;

    public ThreadPoolExecutorAdapter(StubThreadPoolExecutor stubExecutor, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, VRejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
        this.stubExecutor = stubExecutor;
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        this.stubExecutor.afterExecute(r, t);
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        this.stubExecutor.beforeExecute(t, r);
    }

    @Override
    public void terminated() {
        this.stubExecutor.terminated();
    }
}
