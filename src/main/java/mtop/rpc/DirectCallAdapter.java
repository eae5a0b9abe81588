/*
 * Call adapter that returns the ApiCall itself as the service method's result, and reports the
 * response type for converter lookup.
 */
package mtop.rpc;

import java.lang.reflect.Type;

public class DirectCallAdapter implements CallAdapter {
    public final ApiCallAdapterFactory factory;
    public final Type responseType;

    public DirectCallAdapter(ApiCallAdapterFactory factory, Type responseType) {
        this.factory = factory;
        this.responseType = responseType;
    }

    @Override
    public Object adapt(Call2 call) {
        // The result of passThrough is discarded; the same call object is returned.
        passThrough(call);
        return call;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    public Call2<Object> passThrough(Call2<Object> call) {
        return call;
    }
}
