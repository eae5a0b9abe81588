/*
 * Lets a PrivilegedAction be used where a Callable is expected; call runs the action and returns
 * its result.
 */
package thread.virtual.adapter;

import java.security.PrivilegedAction;
import java.util.concurrent.Callable;

public final class PrivilegedActionCallable implements Callable<Object> {
    public final PrivilegedAction action;

    public PrivilegedActionCallable(PrivilegedAction action) {
        this.action = action;
    }

    @Override
    public Object call() {
        return this.action.run();
    }
}
