/*
 * Shared scheduling helper built on one lazily created pool of four named threads. scheduleOnce
 * and scheduleRepeating replace a pending future held by the caller with a new one, and execute
 * submits fire-and-forget work. The instance holds no state of its own; the executor and the
 * thread counter are static and shared by every caller.
 */
package app.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AppScheduler {
    public static AppScheduler instance = null;

    /**
     * Numbers the pool's threads in creation order, starting at 0.
     */
    public static final AtomicInteger threadCounter = new AtomicInteger();
    private static final int DEFAULT_POOL_SIZE = 4;
    public static ScheduledExecutorService executor = null;

    public final ScheduledFuture scheduleOnce(ScheduledFuture nextScheduling, Runnable runnable, long intervalInMillisecond) {
        if (nextScheduling != null && !nextScheduling.isDone()) {
            // Cancels with interrupt, so a run in progress is interrupted; the caller must keep
            // the returned future and pass it back next time for this replacement to work.
            nextScheduling.cancel(true);
        }
        // Runs once after the given delay; for example, 500 gives a single run about 500 ms from
        // now.
        return getExecutor().schedule(runnable, intervalInMillisecond, TimeUnit.MILLISECONDS);
    }

    public static AtomicInteger getThreadCounter() {
        return threadCounter;
    }

    public static synchronized ScheduledExecutorService getExecutor() {
        if (executor == null) {
            // Created on first use under the class lock, with four core threads.
            executor = Executors.newScheduledThreadPool(DEFAULT_POOL_SIZE, new NamedThreadFactory());
        }
        return executor;
    }

    static class NamedThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            int count = getThreadCounter().getAndIncrement();
            // Threads are named "AppMonitor:0", "AppMonitor:1" and so on.
            return new Thread(r, "AppMonitor:" + count);
        }
    }

    public static synchronized AppScheduler getInstance() {
        if (instance == null) {
            instance = new AppScheduler();
        }
        return instance;
    }

    public final ScheduledFuture scheduleRepeating(ScheduledFuture nextScheduling, Runnable runnable, long intervalInMillisecond) {
        if (nextScheduling != null && !nextScheduling.isDone()) {
            // Cancels without interrupt, so a run in progress finishes, but no further runs are
            // scheduled.
            nextScheduling.cancel(false);
        }
        // The first run is always 1000 ms away, whatever the interval; an interval of 5000 gives
        // runs at about 1 s, 6 s and 11 s. A zero or negative interval makes scheduleAtFixedRate
        // throw IllegalArgumentException.
        return getExecutor().scheduleAtFixedRate(runnable, 1000, intervalInMillisecond, TimeUnit.MILLISECONDS);
    }

    public void execute(Runnable command) {
        // a failed or rejected submit is ignored
        try {
            // submit wraps the task in a Future that is discarded here, so an exception thrown by
            // the task is captured there and never rethrown.
            getExecutor().submit(command);
        } catch (Throwable e) {
        }
    }

}
