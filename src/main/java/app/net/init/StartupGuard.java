/*
 * Starts the core Initializer at most once. The flag is set before starting, so later calls always
 * skip it.
 */
package app.net.init;

import core.net.init.Initializer;

import java.util.concurrent.atomic.AtomicBoolean;

public class StartupGuard {
    public static AtomicBoolean started = new AtomicBoolean(false);

    public static synchronized void start() {
        if (started.compareAndSet(false, true)) {
            Initializer.getInstance().start();
        }

    }

}
