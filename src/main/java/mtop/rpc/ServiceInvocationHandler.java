/*
 * Handles every call on a service proxy by running the method's cached ServiceMethod with the call
 * arguments.
 */
package mtop.rpc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ServiceInvocationHandler implements InvocationHandler {
    public final ServiceFactory2 serviceFactory;

    public ServiceInvocationHandler(ServiceFactory2 serviceFactory) {
        this.serviceFactory = serviceFactory;
    }

    @Override public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // If the method is a method from Object then defer to normal invocation.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }

        ServiceMethod<Object, Object> serviceMethod =
                (ServiceMethod<Object, Object>) ServiceFactory2.loadServiceMethod(serviceFactory, method);
        // Methods without parameters get null args from the proxy, so an empty array is passed for
        // RequestFactory.create to loop over.
        return serviceMethod.invoke(args != null ? args : new Object[0]);
    }
}
