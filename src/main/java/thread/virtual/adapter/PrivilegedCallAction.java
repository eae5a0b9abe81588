/*
 * Wraps a StubExecutors.b as a PrivilegedExceptionAction; run passes it to StubExecutors.b.a and
 * calls what that returns, letting any exception propagate.
 */
package thread.virtual.adapter;

import com.taobao.android.virtual_thread.stub.StubExecutors;

import java.security.PrivilegedExceptionAction;

public class PrivilegedCallAction implements PrivilegedExceptionAction {
    public final StubExecutors.b callable;

    public PrivilegedCallAction(StubExecutors.b callable) {
        this.callable = callable;
    }

    @Override
    public Object run() throws Exception {
        return StubExecutors.b.a(this.callable).call();
    }
}
