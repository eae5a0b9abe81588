/*
 * Implements the seven core ActivityLifecycleCallbacks methods as no-ops. An open subclass can
 * then override only the events it cares about and still be registered with an Application. Each
 * callback here ignores its activity and bundle.
 */
package app.common

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 空实现ActivityLifecycleCallbacks接口
 */
open class EmptyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // ignore
    }

    override fun onActivityStarted(activity: Activity) {
        // ignore
    }

    override fun onActivityResumed(activity: Activity) {
        // ignore
    }

    override fun onActivityPaused(activity: Activity) {
        // ignore
    }

    override fun onActivityStopped(activity: Activity) {
        // ignore
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // ignore
    }

    override fun onActivityDestroyed(activity: Activity) {
        // ignore
    }
}
