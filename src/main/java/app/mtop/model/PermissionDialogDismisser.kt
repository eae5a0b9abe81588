/*
 * Activity lifecycle listener that dismisses a permission tip dialog when a known permission
 * activity is destroyed, then unregisters itself.
 */
package app.mtop.model

import android.app.Activity
import android.app.Dialog
import app.common.AppEnvironment
import app.common.EmptyActivityLifecycleCallbacks

class PermissionDialogDismisser(private val dialog: Dialog?) :
    EmptyActivityLifecycleCallbacks() {

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        val activityName = activity.javaClass.name
        if (PermissionManager.getPermissionActivityNames().contains(activityName)) {
            dialog?.dismiss()
        }
        // This runs after every destroyed activity, whether its name matched or not, so each
        // instance handles exactly one destroy event.
        AppEnvironment.getApplication().unregisterActivityLifecycleCallbacks(this)
    }
}
