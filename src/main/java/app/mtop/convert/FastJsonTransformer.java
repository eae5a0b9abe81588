/*
 * Maps the JSON data onto the requested type with FastJSON by writing it back to text and parsing
 * it as that type. Any parse failure becomes a data-transform ResponseException.
 */
package app.mtop.convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tmall.campus.apicenter.ResponseException;

import java.lang.reflect.Type;

public class FastJsonTransformer<T> implements Transformer<T, JSONObject> {
    @Override
    public T transform(Type type, JSONObject json) throws ResponseException {
        try {
            return JSON.parseObject(json.toJSONString(), type);
        } catch (Exception e) {
            throw new ResponseException("RES_DATA_TRANSFORM_ERROR", e.getMessage());
        }
    }
}
