/*
 * Builds a converter factory that hands out a ChainConverter for any requested type. Every
 * converter shares the same transformer list, with a FastJSON transformer appended as the final
 * fallback.
 */
package app.mtop.convert;

import com.alibaba.fastjson.JSONObject;

import mtop.rpc.Converter;
import mtop.rpc.ServiceFactory2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mtopsdk.mtop.domain.MtopResponse;

public class ChainedConverterFactory extends Converter.Factory {

    public List<Transformer<Object, JSONObject>> converters;

    public static ChainedConverterFactory create(List<Transformer<Object, JSONObject>> converters) {
        ChainedConverterFactory factory = new ChainedConverterFactory();
        if (converters == null) {
            // A null list is replaced, so the chain then holds only the FastJSON transformer.
            converters = new ArrayList<>();
        }
        // The FastJSON transformer is always tried last.
        converters.add(new FastJsonTransformer<>());
        // The wrapper is a view that blocks changes through this field, but not changes made
        // through the caller's reference.
        factory.converters = Collections.unmodifiableList(converters);
        return factory;
    }

    @Override
    public Converter<MtopResponse, ?> get(Type type, Annotation[] annotations, ServiceFactory2 factory) {
        return new ChainConverter<>(type, converters);
    }
}
