/*
 * Wraps a Logger with a tag and caches one instance per tag in a shared static map. Each call goes
 * to the delegate or, when there is none, to Android Log under "update_" plus the tag. Output is
 * gated by the static level and enabled switches.
 */
package update.log;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public class TagLogger implements Logger {

    public static boolean enabled = true;

    public static Map<String,Logger> loggers = new HashMap<>();
    /**
     * Larger values let more through: at the default Log.ERROR all three methods pass their level
     * checks, while at Log.DEBUG only debug does.
     */
    public static int level = Log.ERROR;

    public Logger delegate;
    public String tag;
    public TagLogger(String tag,Logger delegate) {
        this.delegate = delegate;
        this.tag = tag;
    }

    public static Logger getLogger(Class clazz, Logger delegate){
        return getLogger(clazz.getSimpleName(),delegate);
    }

    public static Logger getLogger(String logTag, Logger delegate){
        synchronized (TagLogger.class){
            // The first caller's delegate wins; later calls with the same tag get the cached
            // logger and their delegate is ignored.
            Logger logger = loggers.get(logTag);
            if(logger == null){
                logger = new TagLogger(logTag,delegate);
                loggers.put(logTag,logger);
            }

            return logger;
        }

    }

    @Override
    public int debug(String msg) {
        if(level >= Log.DEBUG && enabled){
            return  (delegate == null) ? Log.d("update_".concat(tag),msg): delegate.debug(msg);
        }

        return 0;
    }

    @Override
    public int info(String msg) {
        if(level >= Log.WARN && enabled){
            return  (delegate == null) ? Log.i("update_".concat(tag),msg): delegate.info(msg);
        }

        return 0;
    }

    @Override
    public int error(String msg) {
        if(level >= Log.ERROR && enabled){
            return  (delegate == null) ? Log.e("update_".concat(tag),msg): delegate.error(msg);
        }
        return 0;
    }
}
