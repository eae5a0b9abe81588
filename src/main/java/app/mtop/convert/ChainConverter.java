/*
 * Converts an MTOP response into the requested type by trying a list of transformers in order on
 * the response data. The first non-null result wins, and null list entries are skipped. Missing
 * data, an empty or null list, or no transformer giving a result each raise a ResponseException.
 */
package app.mtop.convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tmall.campus.apicenter.ResponseException;

import mtop.rpc.Converter;

import java.lang.reflect.Type;
import java.util.List;

import mtopsdk.mtop.domain.MtopResponse;

public final class ChainConverter<T> implements Converter<MtopResponse, T> {
    public final Type type;
    public final List<Transformer<T, JSONObject>> transformers;

    public ChainConverter(Type type, List<Transformer<T, JSONObject>> transformers) {
        this.type = type;
        this.transformers = transformers;
    }

    @Override
    public T convert(MtopResponse value) throws ResponseException {
        try {
            org.json.JSONObject dataJsonObject = value.getDataJsonObject();
            if (dataJsonObject == null) {
                throw new ResponseException(value, new IllegalArgumentException("json data is null"));
            }
            if (transformers == null || transformers.isEmpty()) {
                throw new ResponseException(value, new IllegalArgumentException("can not transform " + type));
            }

            // The org.json data is turned into a FastJSON object by serializing it to text, once,
            // for all transformers.
            JSONObject json = JSON.parseObject(dataJsonObject.toString());
            for (Transformer<T, JSONObject> converter : transformers) {
                if (converter == null) {
                    continue;
                }
                T transform = converter.transform(type, json);
                // A null result passes to the next transformer. A transformer that throws ends the
                // loop through the catch below, so later ones are never tried.
                if (transform != null) {
                    return  transform;
                }
            }
            throw new ResponseException(value, new IllegalArgumentException("can not transform " + type));
        } catch (Throwable e) {
            // Every failure leaves as a ResponseException that carries the response.
            if (! (e instanceof ResponseException)) {
                throw new ResponseException(value, e);
            } else {
                ResponseException re = (ResponseException) e;
                // A ResponseException raised without a response gets this one attached; one that
                // already has a response keeps it.
                if (re.response() == null) {
                    re.setResponse(value);
                }
                throw e;
            }
        }

    }

}
