/*
 * Adapts a RequestController to Future so that callers can cancel the request. Cancel is the only
 * working control: isDone and both get methods throw a RuntimeException.
 */
package app.net.call;

import app.net.Response;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RequestFuture implements Future<Response> {
    public RequestController task;
    public boolean cancelled;

    public RequestFuture(RequestController task) {
        this.task = task;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Forwards the cancel to the controller only on the first call and ignores
        // mayInterruptIfRunning. It returns true every time.
        if (!cancelled) {
            task.cancel();
            cancelled = true;
        }
        return true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        // Completion cannot be polled through this object.
        throw new RuntimeException("NOT SUPPORT!");
    }

    @Override
    public Response get() throws InterruptedException, ExecutionException {
        throw new RuntimeException("NOT SUPPORT!");
    }

    @Override
    public Response get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {

        throw new RuntimeException("NOT SUPPORT!");
    }
}
