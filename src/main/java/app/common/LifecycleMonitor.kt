package app.common

import app.lifecycle2.AppLifecycleObserver

object LifecycleMonitor {

    /**
     * Meaningful only after AppEnvironment.initDataStore registers the observer.
     */
    fun isMonitoring(): Boolean {
        return AppLifecycleObserver.isForeground
    }

    fun getCount(): Int {
        return AppLifecycleObserver.getForegroundCount()
    }

    fun addListener(callback: Callback) {
        AppLifecycleObserver.getCallbacks().add(callback)
    }

    fun removeListener(callback: Callback) {
        AppLifecycleObserver.getCallbacks().remove(callback)
    }

    /**
     * Both hooks default to no-ops, so subclasses override only the transitions they need.
     */
    open class Callback {
        open fun onForeground() {}

        open fun onBackground() {}
    }
}
