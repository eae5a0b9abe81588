/*
 * Defines request interception: an interceptor reads the Chain's request and callback, then calls
 * proceed to pass a request onward and gets back a Future.
 */
package app.net.intercept;

import core.net.request.Request;

import java.util.concurrent.Future;

/**
 * Request intercept interface.
 */
public interface Interceptor {


    public Future intercept(Chain chain);


    /**
     * interceptor execution chaining.
     *
     **/
    public interface Chain {


        Future proceed(Request request, InterceptorCallback callback);

        Request request();


        public InterceptorCallback callback();
    }
}
