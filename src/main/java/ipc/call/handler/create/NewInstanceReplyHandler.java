/*
 * Creates a service instance for a Call and stores it in InstanceCache under the service wrapper's
 * timestamp. The constructor decides once how to build it. If a class named with the "$$IPCProxy"
 * suffix loads, its no-argument constructor and a method id are kept, and invoke calls create on
 * the proxy. Otherwise the service constructor matching the parameter classes is kept. invoke
 * returns null on success, so the reply carries no result.
 */
package ipc.call.handler.create;

import com.taobao.aranger.core.entity.Call;
import com.taobao.aranger.exception.IPCException;
import com.taobao.aranger.intf.IServiceProxy;
import com.taobao.aranger.utils.TypeUtils;

import ipc.log.IpcLogger;
import ipc.util.InstanceCache;
import ipc.util.ServiceClassLoader;

import ipc.call.handler.AbstractCallHandler;

import java.lang.reflect.Constructor;

public class NewInstanceReplyHandler extends AbstractCallHandler {

    public static final String LOG_TAG = "c";

    public final String timeStamp;
    public String methodId;
    /**
     * Only one of constructor and proxyConstructor is assigned, depending on whether the proxy
     * class loads; invoke checks proxyConstructor first.
     */
    public Constructor<?> constructor;
    public Constructor<?> proxyConstructor;

    public NewInstanceReplyHandler(Call call) throws IPCException {
        super(call);
        this.timeStamp = call.getServiceWrapper().getTimeStamp();
        Class<?> currentClass = ServiceClassLoader.getInstance()
                .loadServiceClass(call.getServiceWrapper());
        Class<?> proxyClass = null;
        boolean hasProxyClass = false;
        try {
            proxyClass = ServiceClassLoader.getInstance()
                    .loadClass(currentClass.getName() + "$$IPCProxy");
            // This is set only after loadClass returns, so an IPCException from the lookup leaves
            // the plain-constructor path selected.
            hasProxyClass = true;
        } catch (IPCException e) {
            // 没有生成的代理类时直接用服务类的构造方法
        }
        if (hasProxyClass) {
            this.methodId = TypeUtils.getMethodId(
                    currentClass.getSimpleName(), call.getParameterWrappers());
            this.proxyConstructor = TypeUtils.getConstructor(proxyClass, new Class[0]);
        } else {
            Class<?>[] parameterClasses = ServiceClassLoader.getInstance()
                    .loadParameterClasses(call.getParameterWrappers());
            this.constructor = TypeUtils.getConstructor(currentClass,
                    parameterClasses);
        }
    }

    @Override
    public Object invoke(Object[] parameters) throws IPCException {
        try {
            Object object;
            if (this.proxyConstructor != null) {
                object = proxyConstructor.newInstance();
                ((IServiceProxy) object).create(this.methodId, parameters);
            } else if (parameters.length == 0) {
                object = this.constructor.newInstance();
            } else {
                object = this.constructor.newInstance(parameters);
            }
            // Reached only when construction succeeded; the instance is keyed by the wrapper's
            // timestamp.
            InstanceCache.getInstance().put(this.timeStamp, object);
        } catch (Exception e) {
            IpcLogger.error(LOG_TAG,
                    "[NewInstanceReplyHandler][invoke]", e, new Object[]{"timeStamp",
                    this.timeStamp});
            // IPCExceptions, including any from create, pass through unchanged; any other failure,
            // such as a reflection error, is wrapped with code 21.
            if (e instanceof IPCException) {
                throw (IPCException) e;
            }
            throw new IPCException(21, e);
        }
        return null;
    }

}
