/*
 * A facade over AppLifecycleObserver that reports foreground state and count, and adds or removes
 * StateListener objects in its callbacks collection.
 */
package app.common

import app.lifecycle2.AppLifecycleObserver

object LifecycleMonitor {

    fun isMonitoring(): Boolean {
        return AppLifecycleObserver.isForeground()
    }

    fun getCount(): Int {
        return AppLifecycleObserver.foregroundCount
    }

    fun addListener(callback: StateListener) {
        AppLifecycleObserver.callbacks.add(callback)
    }

    fun removeListener(callback: StateListener) {
        // Listeners stay registered until removed here.
        AppLifecycleObserver.callbacks.remove(callback)
    }

    open class StateListener {
        /**
         * Both hooks do nothing by default, so subclasses override only the transitions they need.
         */
        open fun onForeground() {}

        open fun onBackground() {}
    }
}
