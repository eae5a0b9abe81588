/*
 * Holds what one service interface method needs per call: the request factory, the call adapter
 * and the response converter. parseAnnotations builds these once, in a fixed order: reject a void
 * return, find a call adapter for the return type, take its response type, find a converter for
 * that type, then parse the request annotations. invoke creates a new ApiCall each time and lets
 * the adapter turn it into the return value.
 */
package mtop.rpc;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import mtopsdk.mtop.domain.MtopResponse;

public class ServiceMethod<ResponseT, ReturnT> {

    // Builds the MtopRequest of each call.
    public final RequestFactory requestFactory;

    /**
     * For a Call2 return type that no custom factory accepts, this is a DirectCallAdapter.
     */
    public final CallAdapter<ResponseT, ReturnT> callAdapter;

    /**
     * Chosen by the adapter's response type rather than the full return type; for Call2<Foo> the
     * lookup is for Foo.
     */
    public final Converter<MtopResponse, ResponseT> responseConverter;

    public ServiceMethod(RequestFactory requestFactory, CallAdapter<ResponseT, ReturnT> callAdapter, Converter<MtopResponse, ResponseT> responseConverter) {
        this.requestFactory = requestFactory;
        this.callAdapter = callAdapter;
        this.responseConverter = responseConverter;
    }

    /** Builds an SERVICE method from an annotated interface method. */
    public static <ResponseT,ReturnT> ServiceMethod<ResponseT,ReturnT> parseAnnotations(ServiceFactory2 serviceFactory,
                                                                                 Method method) {

        Type returnType = method.getGenericReturnType();
        if (returnType == Void.TYPE) {
            throw Utils.methodError(
                    method,
                    "Service methods cannot return void.");
        }

        Annotation[] annotations = method.getAnnotations();
        CallAdapter<ResponseT, ReturnT> callAdapter = createCallAdapter(serviceFactory, method, returnType, annotations);
        Type responseType = callAdapter.responseType();
        // A raw ApiResponse as response type carries no data type to convert to, so it is rejected
        // here.
        if (responseType == ApiResponse.class) {
            throw Utils.methodError(method, "APIResponse must include generic type (e.g., APIResponse<String>)");
        }

        Converter<MtopResponse, ResponseT> responseConverter = createResponseConverter(serviceFactory, method,
                responseType, annotations);

        RequestFactory requestFactory = RequestFactory.parse(serviceFactory,method);

        return new ServiceMethod<>(requestFactory, callAdapter, responseConverter);
    }

    public static <ResponseT> Converter<MtopResponse, ResponseT> createResponseConverter(
            ServiceFactory2 serviceFactory,
            Method method, Type responseType, Annotation[] annotations) {
        try {
            //noinspection unchecked
            return (Converter<MtopResponse, ResponseT>) serviceFactory.responseConverter(responseType, annotations);
        } catch (RuntimeException e) {
            // Lookup failures are rethrown as method errors naming the response type.
            throw Utils.methodError(method, e, "Unable to create converter for %s", responseType);
        }
    }

    public static <ResponseT, ReturnT> CallAdapter<ResponseT, ReturnT> createCallAdapter(
            ServiceFactory2 serviceFactory,
            Method method, Type returnType, Annotation[] annotations) {
        try {
            //noinspection unchecked
            return (CallAdapter<ResponseT, ReturnT>) serviceFactory.callAdapter(returnType, annotations);
        } catch (RuntimeException e) {
            throw Utils.methodError(method, e, "Unable to create call adapter for %s", returnType);
        }
    }

    /**
     * This must be called each time the {@link ServiceMethod} is invoked.
     * 被调用时执行
     */
    public ReturnT invoke(Object[] args) {
        // A fresh ApiCall is made per invocation because each ApiCall can run only once.
        ApiCall<ResponseT> apiCall = new ApiCall<>(requestFactory, args, responseConverter);
        // The call adapter turns the ApiCall into the method's declared return value.
        return callAdapter.adapt(apiCall);
    }
}
