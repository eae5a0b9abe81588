/*
 * Lets a PrivilegedExceptionAction run as a Callable; call returns the action's result, and any
 * checked exception from run propagates unchanged.
 */
package thread.virtual.adapter;

import java.security.PrivilegedExceptionAction;
import java.util.concurrent.Callable;

public final class PrivilegedExceptionCallable implements Callable<Object> {
    public final PrivilegedExceptionAction action;

    public PrivilegedExceptionCallable(PrivilegedExceptionAction action) {
        this.action = action;
    }

    @Override
    public Object call() throws Exception {
        return this.action.run();
    }
}
