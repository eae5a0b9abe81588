// Stand-in for the aliuser login SDK's Coordinator: runs work on a background thread.
package com.ali.user.mobile.coordinator;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Coordinator {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
