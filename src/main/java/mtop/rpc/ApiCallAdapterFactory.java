/*
 * Supplies the call adapter for service methods declared to return Call2, so ServiceFactory2 can
 * turn them into ApiCall objects.
 */
package mtop.rpc;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ApiCallAdapterFactory extends CallAdapter.Factory {
    @Override public CallAdapter<?, ?> get(Type returnType, Annotation[]
            annotations, ServiceFactory2 retrofit) {
        // Returning null declines any other return type.
        if (getRawType(returnType) != Call2.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "return type must be parameterized as APICall<Foo> or APICall<? extends Foo>");
        }
        // The type from index 0 becomes the response type that ServiceMethod uses to pick a
        // converter.
        Type responseType = Utils.getParameterUpperBound(0, (ParameterizedType) returnType);
        return new DirectCallAdapter(this, responseType);
    }
}
