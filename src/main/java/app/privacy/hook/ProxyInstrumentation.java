/*
 * Instrumentation that the hook installs in place of the process's own, which it keeps as base. On
 * every newActivity call it asks PrivacyFacade whether consent is given and, if not, has base
 * create the registered redirect activity instead of the requested class.
 */
package app.privacy.hook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

public class ProxyInstrumentation extends Instrumentation {

    public final Instrumentation base;
    public Context context;

    /**
     * base is the instrumentation this one replaced. context is kept for the consent check made on
     * each activity creation.
     */
    public ProxyInstrumentation(Instrumentation base, Context context) {
        this.base = base;
        this.context = context;
    }

    /**
     * Consent is queried on every call rather than cached, so once it is given the next activity
     * is created as requested. getRedirectActivity must return a non-null class while consent is
     * missing.
     */
    @Override
    @SuppressLint("DiscouragedPrivateApi")
    public Activity newActivity(ClassLoader cl, String className, Intent intent) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        Log.d("ProxyInstrumentation", "Hook Instrumentation#newActivity2");
        if (!TextUtils.isEmpty(className)) {
            Log.d("ProxyInstrumentation", className);
        }

        // When isPrivacyAgreed returns false, only the class name is swapped for the redirect
        // activity; the intent passes through unchanged.
        if (!PrivacyFacade.isPrivacyAgreed(context)) {
            Class<?> redirectActivityClass = PrivacyInterceptor.getImpl().getRedirectActivity();
            className = redirectActivityClass.getName();
            Log.d("ProxyInstrumentation", "Redirect to " + className);
            return base.newActivity(cl, className, intent);
        }

        return base.newActivity(cl, className, intent);
    }
}
