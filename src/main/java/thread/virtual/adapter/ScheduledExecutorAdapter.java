/*
 * A scheduled virtual-thread pool whose lifecycle hooks are answered by a stub executor.
 * beforeExecute, afterExecute and terminated each delegate to the stubExecutor given at
 * construction, while scheduling stays in the superclass.
 */
package thread.virtual.adapter;

import com.taobao.android.virtual_thread.ScheduledVirtualThreadPoolExecutor;
import com.taobao.android.virtual_thread.VRejectedExecutionHandler;
import com.taobao.android.virtual_thread.stub.StubScheduledThreadPoolExecutor;

import java.util.concurrent.ThreadFactory;

/**
 * Stub 转发
 */
public class ScheduledExecutorAdapter extends ScheduledVirtualThreadPoolExecutor {
    /**
     * Receives every hook call; the pool settings passed to super are kept apart from it.
     */
    public final StubScheduledThreadPoolExecutor stubExecutor;

    public ScheduledExecutorAdapter(StubScheduledThreadPoolExecutor stubExecutor, int corePoolSize, ThreadFactory threadFactory, VRejectedExecutionHandler handler) {
        super(corePoolSize, threadFactory, handler);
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
