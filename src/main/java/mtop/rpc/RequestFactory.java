/*
 * Reads the MtopApi, marker and ParamKey annotations of a service interface method once in parse,
 * and turns each call's arguments into an MtopRequest in create. parse fills fieldNames with one
 * entry per parameter, holding the ParamKey name or null, so create can pair argument i with name
 * i. create copies the API name, version and flags, then serializes the named non-null arguments
 * as strings into the request data.
 */
package mtop.rpc;

import android.text.TextUtils;

import app.mtop.annotation.ApiHidden;
import app.mtop.annotation.ApiMarker;
import app.mtop.annotation.MtopApi;
import app.mtop.annotation.ParamKey;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.util.ReflectUtil;

/**
 * Inspects the annotations on an API method to build the {@link MtopRequest} of each call.
 */
public final class RequestFactory {

    public String apiName;
    public String version;
    public MethodEnum httpMethod;
    /**
     * Indexed by parameter position; a null entry marks a parameter without a ParamKey name.
     */
    public ArrayList<String> fieldNames = new ArrayList<>();
    public boolean needEcode;
    public boolean needSession;

    public final ServiceFactory2 serviceFactory;
    public final Method method;
    public final Annotation[] annotations;
    public final Type[] parameterTypes;
    public final Annotation[][] parameterAnnotations;

    public RequestFactory(ServiceFactory2 serviceFactory, Method method) {
        this.serviceFactory = serviceFactory;
        this.method = method;
        this.annotations = method.getAnnotations();
        this.parameterTypes = method.getGenericParameterTypes();
        this.parameterAnnotations = method.getParameterAnnotations();
    }

    /**
     * Throws IllegalArgumentException when the method lacks MtopApi or a ParamKey value is empty.
     */
    public static RequestFactory parse(ServiceFactory2 serviceFactory, Method method) {
        RequestFactory builder = new RequestFactory(serviceFactory, method);
        MtopApi api = method.getAnnotation(MtopApi.class);
        if (api == null) {
            throw new IllegalArgumentException("NOT FOUND @API");
        }

        builder.apiName = api.value();
        builder.version = api.version();
        // Set to GET for every parsed method, and ApiCall passes it to reqMethod.
        builder.httpMethod = MethodEnum.GET;
        builder.needEcode = method.isAnnotationPresent(ApiMarker.class);
        builder.needSession = method.isAnnotationPresent(ApiHidden.class);

        Annotation[][] parameterAnnotationsArray = method.getParameterAnnotations();
        final int count = parameterAnnotationsArray.length;
        for (int i = 0; i < count; i++) {
            Annotation[] parameterAnnotations = parameterAnnotationsArray[i];
            for (Annotation parameterAnnotation : parameterAnnotations) {
                if (parameterAnnotation instanceof ParamKey) {
                    String name = ((ParamKey) parameterAnnotation).value();
                    if (TextUtils.isEmpty(name)) {
                        throw new IllegalArgumentException("invalid @Field: " + name);
                    }
                    // Each parameter takes one slot, so indices here follow parameter
                    // positions.
                    builder.fieldNames.add(name);
                }
            }
            // Example: for (@ParamKey("a") String a, int b, @ParamKey("c") Long c) the loop yields
            // ["a", null, "c"], since b added no name and the size still equals its index 1.
            if (builder.fieldNames.size() == i) {
                // Parameters without @ParamKey hold a null name.
                builder.fieldNames.add(null);
            }
        }
        return builder;
    }

    /** Construct a new {@link MtopRequest} instance. */
    public MtopRequest create(Object[] args) throws IllegalArgumentException {
        MtopRequest mtopRequest = new MtopRequest();
        mtopRequest.setApiName(apiName);
        mtopRequest.setVersion(version);
        mtopRequest.setNeedSession(needSession);
        mtopRequest.setNeedEcode(needEcode);
        try {
            Map map = new HashMap<String, String>();
            // Argument i takes the i-th collected name, and null or unnamed arguments are left
            // out of the data.
            for (int i = 0; i < args.length; i++) {
                // Continuing the example, args ("x", 5, null) give {a=x}: 5 has no name and the
                // argument for c is null.
                if (null != args[i] && null != fieldNames.get(i)) {
                    // String.valueOf turns each argument into text, so numbers and objects go in
                    // by their toString form.
                    map.put(fieldNames.get(i), String.valueOf(args[i]));
                }
            }
            mtopRequest.setData(ReflectUtil.convertMapToDataStr(map));
        } catch (Throwable throwable) {
            // Any failure while building the data, such as more arguments than names, is wrapped
            // so callers see one exception type.
            throw new IllegalArgumentException("create call failed", throwable);
        }
        return mtopRequest;
    }
}
