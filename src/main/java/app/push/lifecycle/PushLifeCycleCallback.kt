/*
 * When the app goes to the background, runs the push notification check on an IO coroutine, but
 * only while PushSwitchManager reports push as enabled. Moving to the foreground does nothing.
 */
package app.push.lifecycle

import android.util.Log
import app.common.LifecycleMonitor
import app.push.merchant.PushSwitchManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PushLifeCycleCallback : LifecycleMonitor.StateListener() {

    override fun onBackground() {
        // GlobalScope ties the check to no screen or component, so leaving the app never cancels
        // it.
        GlobalScope.launch(Dispatchers.IO) {
            Log.d("PushLifeCycleCallback", "onBackground: ${PushSwitchManager.isEnabled()}")
            if (!PushSwitchManager.isEnabled()) {
                return@launch
            }
            PushSwitchManager.runNotificationCheck()
        }
    }

    override fun onForeground() {
        
    }

}
