/*
 * A virtual-thread local whose initial value comes from a stub thread local: initialValue
 * delegates to stubLocal each time the superclass asks for one.
 */
package thread.virtual.adapter;

import com.taobao.android.virtual_thread.stub.StubThreadLocal;

import thread.virtual.VirtualThreadLocal;

/**
 * Stub 转发
 */
public class ThreadLocalAdapter extends VirtualThreadLocal {
    public final StubThreadLocal stubLocal;

    public ThreadLocalAdapter(StubThreadLocal stubLocal) {
       super();
        this.stubLocal = stubLocal;
    }

    @Override
    public Object initialValue() {
        return this.stubLocal.initialValue();
    }
}
