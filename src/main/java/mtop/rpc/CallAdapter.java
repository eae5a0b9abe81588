/*
 * Turns a Call2 into a service method's return value; Factory instances are asked in order by
 * ServiceFactory2 and return null to decline.
 */
package mtop.rpc;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface CallAdapter<R, T> {

    T adapt(Call2<R> call);

    Type responseType();

    abstract class Factory {

        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                              ServiceFactory2 retrofit);

        public static Class<?> getRawType(Type type) {
            return Utils.getRawType(type);
        }
    }
}
