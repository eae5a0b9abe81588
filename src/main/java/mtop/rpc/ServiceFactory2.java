/*
 * Holds the process-wide configuration for building Mtop service proxies: the ordered call adapter
 * and converter factories plus an optional context. initWithContext must run once before
 * callAdapter or responseConverter are used, since both refuse unset lists. create returns a proxy
 * whose handler looks up a cached ServiceMethod per interface method; getServiceMethod parses it
 * on first use, taking the first factory that accepts each type.
 */
package mtop.rpc;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import app.common.AppEnvironment;
import app.mtop.convert.ChainedConverterFactory;
import app.mtop.convert.MtopResponseConverterFactory;
import app.mtop.convert.Transformer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * API工厂类
 * Create the service interface
 *
 */
public final class ServiceFactory2 {

    public static ServiceFactory2 instance; // 单例

    /**
     * Null until init runs; afterwards an unmodifiable list with the builder's factories first and
     * ApiCallAdapterFactory last.
     */
    public List<CallAdapter.Factory> callAdapterFactories;
    /**
     * Null until init runs; afterwards unmodifiable, with MtopResponseConverterFactory first,
     * builder factories next and the chained JSON converter last.
     */
    public List<Converter.Factory> converterFactories;
    public Context context;
    /**
     * Maps each interface method to its parsed ServiceMethod so annotation parsing happens once
     * per method.
     */
    public final Map<Method, ServiceMethod<?, ?>> serviceMethodCache = new ConcurrentHashMap<>();

    public static ServiceMethod loadServiceMethod(ServiceFactory2 serviceFactory, Method method) {
        return serviceFactory.getServiceMethod(method);
    }

    public Context getContext() {
        // Falls back to the application context from AppEnvironment when init has not set one.
        if (this.context != null) {
            return this.context;
        }
        return AppEnvironment.getAppContext();
    }


    /**
     * 初始化Service
     *
     * @param builder 初始化数据
     */
    public static void init(Builder builder) {
        initWithContext(AppEnvironment.getAppContext(), builder);
    }

    public static void initWithContext(Context context, Builder builder) {
        Utils.checkNotNull(context, "context == null");
        Utils.checkNotNull(builder, "config == null");
        ServiceFactory2 serviceFactory = getInstance();
        // A second initialization throws ExceptionInInitializerError, since the first leaves both
        // lists non-null.
        if (null != serviceFactory.converterFactories || null != serviceFactory.callAdapterFactories) {
            throw new ExceptionInInitializerError("duplicate set config");
        }
        synchronized (ServiceFactory2.class) {
            // Configure service callAdapterFactories.
            List<CallAdapter.Factory> callAdapterFactories =
                    new ArrayList<>(Builder.getCallAdapterFactories(builder));
            // The builder list is copied first, so later edits to it do not reach this factory,
            // and the built-in adapter goes after any custom ones.
            callAdapterFactories.add(new ApiCallAdapterFactory());

            // Configure response converterFactories.
            List<Converter.Factory> converterFactories = new ArrayList<>(Builder.getConverterFactories(builder).size() + 2);
            // Add the built-in service converter first.
            converterFactories.add(new MtopResponseConverterFactory());
            // Capacity is the custom count plus the two built-ins; custom converters sit between
            // them, tried after MtopResponseConverterFactory but before the JSON chain.
            converterFactories.addAll(Builder.getConverterFactories(builder));
            // Add the built-in json converterFactories.
            converterFactories.add(ChainedConverterFactory.create(Builder.getJsonConverters(builder)));
            // Lists are stored only after being fully built, and wrapped unmodifiable so lookups
            // always iterate a fixed order.
            serviceFactory.converterFactories = Collections.unmodifiableList(converterFactories);
            serviceFactory.callAdapterFactories = Collections.unmodifiableList(callAdapterFactories);
            serviceFactory.context = context;
        }
    }

    /**
     * Returns a {@link Converter} from {@link MtopResponse} to {@code type}.
     *
     * @param type        ApiResponse<T> 中的类型
     * @param annotations 接口方法的注解
     * @param <T>         ApiResponse中包含的类型
     * @return 转化MtopResponse的转化器
     * @throws IllegalArgumentException if no converter factory can handle {@code type}.
     */
    public <T> Converter<MtopResponse, T> responseConverter(Type type, Annotation[] annotations) {
        Utils.checkNotNull(converterFactories, "You Must Call init first.");
        Utils.checkNotNull(type, "type == null");
        Utils.checkNotNull(annotations, "annotations == null");

        // Factories are tried in list order and the first non-null converter wins, so the
        // MtopResponse factory shadows later ones for types it accepts.
        for (Converter.Factory adapterFactory : converterFactories) {
            Converter<MtopResponse, ?> converter =
                    adapterFactory.get(type, annotations, this);
            if (converter != null) {
                //noinspection unchecked
                return (Converter<MtopResponse, T>) converter;
            }
        }
        // Reaching here means every factory declined; ServiceMethod wraps this into a method
        // error.
        StringBuilder builder = new StringBuilder("Could not locate MtopResponse converter for ").append(type);
        throw new IllegalArgumentException(builder.toString());
    }

    public static ServiceFactory2 getInstance() {
        // The unlocked check skips the lock once the instance exists, and the second check inside
        // stops two threads from each creating one.
        if (instance == null) {
            synchronized (ServiceFactory2.class) {
                if (instance == null) {
                    instance = new ServiceFactory2();
                }
            }
        }
        return instance;
    }


    /**
     * Create an implementation of the API endpoints defined by the {@code service} interface.
     */
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        Utils.validateServiceInterface(service);
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new ServiceInvocationHandler(this));
    }


    /**
     * 获取API方法
     * */
    public final ServiceMethod getServiceMethod(Method method) {
        // Read without locking first; the map is concurrent, so a hit needs no synchronization.
        ServiceMethod<?, ?> result = serviceMethodCache.get(method);
        if (result != null) return result;

        synchronized (serviceMethodCache) {
            // Re-read under the lock so two threads racing on a new method parse it only once.
            result = serviceMethodCache.get(method);
            if (result == null) {
                result = ServiceMethod.parseAnnotations(this, method);
                serviceMethodCache.put(method, result);
            }
        }
        return result;
    }

    /**
     * 获取CallAdapter
     * */
    public CallAdapter<?, ?> callAdapter(Type returnType, Annotation[] annotations) {
        Utils.checkNotNull(callAdapterFactories, "You Must Call init first.");
        Utils.checkNotNull(returnType, "type == null");
        Utils.checkNotNull(annotations, "annotations == null");

        // Custom adapter factories come first, so one that accepts Call2 takes precedence over
        // ApiCallAdapterFactory.
        for (CallAdapter.Factory adapterFactory : callAdapterFactories) {
            CallAdapter<?, ?> adapter =
                    adapterFactory.get(returnType, annotations, this);
            if (adapter != null) {
                return adapter;
            }
        }
        StringBuilder builder = new StringBuilder("Could not locate call adapter for ").append(returnType);
        throw new IllegalArgumentException(builder.toString());
    }


    /**
     * Build a new {@link ServiceFactory2}.
     */
    public static class Builder {
        public List<Converter.Factory> converterFactories;
        public List<CallAdapter.Factory> callAdapterFactories;
        public List<Transformer<Object, JSONObject>> jsonConverters;

        /**
         * Lists start empty, so init with a fresh Builder yields only the built-in factories and
         * an empty JSON chain.
         */
        public Builder() {
            converterFactories = new ArrayList<>();
            callAdapterFactories = new ArrayList<>();
            jsonConverters = new ArrayList<>();
        }

        public static List getCallAdapterFactories(Builder builder) {
            return builder.callAdapterFactories;
        }

        public static List getConverterFactories(Builder builder) {
            return builder.converterFactories;
        }

        public static List getJsonConverters(Builder builder) {
            return builder.jsonConverters;
        }
    }
}
