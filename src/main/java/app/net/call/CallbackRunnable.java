/*
 * Wraps a NetworkTask so that running this object resubmits that task to the core ThreadPool at
 * DEFAULT priority.
 */
package app.net.call;

import core.net.thread.ThreadPool;

public class CallbackRunnable implements Runnable {
    public final NetworkTask callback;

    public CallbackRunnable(NetworkTask callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ThreadPool.submit(callback, ThreadPool.Priority.DEFAULT);
    }
}
