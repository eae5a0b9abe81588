/*
 * Supplies converters for exactly two response types: the org.json JSONObject gets the raw data
 * object, and Void gets null. Both converters are shared stateless singletons.
 */
package app.mtop.convert;

import com.tmall.campus.apicenter.ResponseException;

import mtop.rpc.Converter;
import mtop.rpc.ServiceFactory2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONObject;

public class MtopResponseConverterFactory extends Converter.Factory {

    @Override
    public Converter<MtopResponse, ?> get(Type type, Annotation[] annotations, ServiceFactory2 factory) {

        if (type == JSONObject.class) {
            return JsonObjectConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }
        // Matching is by Class identity, so any other type gets null, including subclasses and
        // parameterized types.
        return null;
    }

    static final class VoidConverter implements Converter<MtopResponse, Void> {
        public static final VoidConverter INSTANCE = new VoidConverter();

        public VoidConverter() {}

        /**
         * Ignores the response entirely, even one that has no data.
         */
        @Override public Void convert(MtopResponse value) {
            return null;
        }
    }

    static final class JsonObjectConverter implements Converter<MtopResponse, JSONObject> {
        public static final JsonObjectConverter INSTANCE = new JsonObjectConverter();

        public JsonObjectConverter() {}

        @Override
        public JSONObject convert(MtopResponse value) throws ResponseException {
            JSONObject dataJsonObject = value.getDataJsonObject();
            // Missing data fails here instead of returning null, and the exception carries the
            // response.
            if (dataJsonObject ==null) {
                throw new ResponseException(value);
            }
            return dataJsonObject;
        }
    }
}
