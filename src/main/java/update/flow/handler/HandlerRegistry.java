/*
 * Keeps one cached handler per requested class and builds it on first request. It uses a
 * registered override class when there is one, and the requested class otherwise.
 */
package update.flow.handler;

import com.taobao.update.apk.ApkUpdateContext;
import update.framework.UpdateHandler;

import java.util.HashMap;
import java.util.Map;

public class HandlerRegistry {
    // Replacement handler classes, keyed by the class that is asked for
    public static Map<Class<? extends UpdateHandler>, Class<? extends UpdateHandler>> overrides = new HashMap<>();
    public static Map<Class<? extends UpdateHandler>, UpdateHandler> instances = new HashMap<>();
    public static UpdateHandler<ApkUpdateContext> getHandler(Class<? extends UpdateHandler> clazz) {
        try {
            UpdateHandler<ApkUpdateContext> updateHandler = instances.get(clazz);
            if (updateHandler != null) {
                return updateHandler;
            }
            // The cache is keyed by the requested class, not the class that was built. An override
            // registered after the first request for that class is never used.
            Class<? extends UpdateHandler> impl = overrides.get(clazz) != null ? overrides.get(clazz) : clazz;
            updateHandler = impl.newInstance();
            instances.put(clazz,updateHandler);
            return updateHandler;
        }catch (Throwable e){
            // Reflection failures, such as a missing no-argument constructor, are rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
    }
}
