package mtop.rpc;

import com.tmall.campus.apicenter.ResponseException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * Turns an MtopResponse into the service method's data type.
 */
public interface Converter<F, T> {

    /**
     * Convert a value from one type to another.
     *
     * @throws ResponseException if unable to convert the value correctly.
     */
    T convert(F value) throws ResponseException;

    abstract class Factory {
        /**
         * Returns a {@link Converter} for converting an {@link MtopResponse} to {@code type}, or null if
         * {@code type} cannot be handled by this factory.
         */
        public Converter<MtopResponse, ?> get(Type type, Annotation[] annotations,
                                              ServiceFactory2 serviceFactory) {
            // The default null means this factory cannot handle the type, so the next factory is
            // tried.
            return null;
        }

    }
}
