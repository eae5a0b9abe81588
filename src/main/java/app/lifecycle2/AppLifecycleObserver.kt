/*
 * Tracks whether the app is visible by counting started activities from the
 * Application.ActivityLifecycleCallbacks events it receives. When onActivityStopped brings
 * startedCount to 0, the app is marked as in the background and each StateListener in callbacks
 * gets onBackground. When the first activity starts after that, foregroundCount rises and each
 * listener gets onForeground. Exceptions from a listener are caught and printed, so the remaining
 * listeners are still notified. The most recently created or started activity is held only weakly.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import app.common.LifecycleMonitor.StateListener
import java.lang.ref.WeakReference

object AppLifecycleObserver : Application.ActivityLifecycleCallbacks {
    /**
     * App从后台回到前台的次数
     */
    @Volatile
    var foregroundCount = 0
        private set

    /**
     * 当前处于start状态的activity数
     */
    @Volatile
    private var startedCount = 0

    /**
     * 当前App是否处于后台
     */
    private var inBackground = false

    @Volatile
    private var currentActivity: WeakReference<Activity>? = null

    val callbacks = ArrayList<StateListener>()

    fun isForeground(): Boolean {
        // 有已启动的Activity且不处于后台
        return startedCount > 0 && !inBackground
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        trackCurrentActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * inBackground starts false, so the first start after launch fires no foreground event and
     * foregroundCount stays 0; only a stop down to 0 followed by a start back to 1 raises it to 1.
     */
    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (inBackground && startedCount == 1) {
            onEnterForeground()
        }
        trackCurrentActivity(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) {
            onEnterBackground()
        }
    }

    fun onEnterBackground() {
        inBackground = true
        callbacks.forEach { listener ->
            notifyForegroundCallback(listener)
        }
        Log.d("AppLifecycleObserver", "onEnterBackground")
    }

    fun onEnterForeground() {
        inBackground = false
        foregroundCount++
        callbacks.forEach { listener ->
            notifyBackgroundCallback(listener)
        }
        Log.d("AppLifecycleObserver", "onEnterForeground")
    }

    fun notifyBackgroundCallback(listener: StateListener?) {
        try {
            listener?.onForeground()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun notifyForegroundCallback(listener: StateListener?) {
        try {
            listener?.onBackground()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The WeakReference lets a finished activity be collected; an activity equal to the one
     * already held keeps the existing reference.
     */
    fun trackCurrentActivity(activity: Activity) {
        if (activity == currentActivity?.get()) return
        currentActivity = WeakReference(activity)
    }
}
