package app.mtop.convert;

import com.tmall.campus.apicenter.ResponseException;

import java.lang.reflect.Type;

/**
 * Used by the chain converter, where returning null means this type is not handled.
 */
public interface Transformer<R, T> {

    /**
     * <p>Convert from T to R.</p>
     * @param type class type that need(s) to transform  to
     * @param json data to transform
     * @return R
     */
    R transform(Type type, T json) throws ResponseException;
}
