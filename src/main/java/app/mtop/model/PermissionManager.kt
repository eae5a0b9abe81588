/*
 * Central entry point for runtime permission requests and permission state checks. The request
 * methods build a PermissionRequester for a permission group and its tip, then report the outcome
 * either by resuming a coroutine or by calling a Boolean listener. installPermissionCompatDelegate
 * intercepts ActivityCompat permission requests. It records each requested permission in MmkvStore
 * and shows a tip dialog built from PermissionUiRegistry. checkPermissionState later reads those
 * records to tell a lasting denial from an unknown state. initLauncher must run first, both to
 * fill the tip registry and so that PrivacyStartupConfig can return the main activity.
 */
package app.mtop.model

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.annotation.MainThread
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.common.AppEnvironment
import app.storage.MmkvStore
import app.dialog.DialogHelper
import app.screenshot.ResourceUtils
import com.tmall.campus.permission.PermissionState
import com.tmall.campus.permission.PermissionUIInfo
import com.tmall.campus.permission.R
import permission.request.PermissionRequester
import app.privacy.hook.PrivacyInterceptor
import kotlin.coroutines.suspendCoroutine

object PermissionManager {
    /**
     * Set by initLauncher. Reading it earlier, for example through
     * PrivacyStartupConfig.getMainActivity, throws UninitializedPropertyAccessException.
     */
    lateinit var launcherActivityClass: Class<*>
    /**
     * PermissionDialogDismisser compares a destroyed activity's javaClass.name against these names
     * to decide whether to close the tip dialog.
     */
    private val PERMISSION_ACTIVITY_NAMES = listOf(
        "com.taobao.runtimepermission.PermissionActivity",
        "android.taobao.windvane.runtimepermission.PermissionActivity"
    )

    fun notifyDenied(listener: (Boolean) -> Unit) {
        listener.invoke(false)
    }

    fun notifyGranted(listener: (Boolean) -> Unit) {
        listener.invoke(true)
    }

    @JvmStatic
    @MainThread
    suspend fun requestLocationPermission(): Boolean {
        // Asks for fine and coarse location together and suspends until the requester runs its
        // grant or deny callback.
        return requestPermissionsAwait(PermissionUiRegistry.getLocationPermissions(), ResourceUtils.getString2(R.string.location_permission_tip))
    }

    @JvmStatic
    suspend fun requestCameraPermissionAwait(): Boolean {
        return requestPermissionsAwait(PermissionUiRegistry.getCameraPermissions(), ResourceUtils.getString2(R.string.camera_permission_tip))
    }

    /**
     * The continuation is resumed once for each callback the requester runs. It must run only one
     * of the two, because a second resume throws IllegalStateException, and if it runs neither the
     * caller stays suspended.
     */
    @JvmStatic
    suspend fun requestPermissionsAwait(permissions: Array<String>, tip: String): Boolean = suspendCoroutine { continuation ->
        val permissionRequester: PermissionRequester.Builder = PermissionRequester.create(AppEnvironment.getAppContext(), permissions)
        // The requester gets the application context, not an activity.
        permissionRequester.onGranted(PermissionGrantedResumer(continuation))
        permissionRequester.onDenied(PermissionDeniedResumer(continuation))
        permissionRequester.setTip(tip)
        permissionRequester.start()
    }

    /**
     * This is the callback form of requestPermissionsAwait: the listener receives true from the
     * grant path and false from the deny path.
     */
    @JvmStatic
    fun requestPermissions(permissions: Array<String>, tip: String, listener: (Boolean) -> Unit) {
        val permissionRequester: PermissionRequester.Builder = PermissionRequester.create(AppEnvironment.getAppContext(), permissions)
        permissionRequester.onGranted(Runnable { notifyGranted(listener) })
        permissionRequester.onDenied(Runnable { notifyDenied(listener) })
        permissionRequester.setTip(tip)
        permissionRequester.start()
    }

    @JvmStatic
    @MainThread
    fun requestCameraPermission(listener: (Boolean) -> Unit) {
        requestPermissions(PermissionUiRegistry.getCameraPermissions(), ResourceUtils.getString2(R.string.camera_permission_tip), listener)
    }

    @JvmStatic
    @MainThread
    fun requestStoragePermission(listener: (Boolean) -> Unit) {
        requestPermissions(PermissionUiRegistry.getStoragePermissions(), ResourceUtils.getString2(R.string.storage_permission_tip), listener)
    }

    fun getPermissionActivityNames() = PERMISSION_ACTIVITY_NAMES

    /**
     * Fills PermissionUiRegistry.uiInfoMap, which the compat delegate reads to build tip dialogs;
     * before this call no dialog is ever built.
     */
    fun initLauncher(clazz: Class<*>) {
        launcherActivityClass = clazz
        PermissionUiRegistry.initUiInfo()
    }

    fun isNotificationEnabled(): Boolean {
        val systemService = AppEnvironment.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE)
        return (systemService as NotificationManager).areNotificationsEnabled()
    }

    fun checkPrivacy(context: Context): Boolean {
        // Each call installs a new PrivacyStartupConfig, so the intercept check reads agreement
        // from the AGREE_PRIVACY flag in MmkvStore.
        PrivacyInterceptor.setImpl(PrivacyStartupConfig())
        return PrivacyInterceptor.intercept(context)
    }

    @JvmStatic
    fun installPermissionCompatDelegate() {
        // The delegate captures this variable, so it keeps its value across requests; only a
        // successful assignment in the loop below changes it.
        var permissionRequestingDialog: Dialog? = null
        ActivityCompat.setPermissionCompatDelegate(object : ActivityCompat.PermissionCompatDelegate {
            override fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
                Log.d("RTPermissions", "requestPermissions: $permissions $requestCode")
                for (permission in permissions) {
                    // Marks each permission as requested at least once. checkPermissionState needs
                    // this flag on every permission in a group before it can report DENY.
                    MmkvStore.putBoolean(permission, true)
                }
                // When several requested permissions have tips, only the dialog of the first one
                // that can be built is shown and kept for dismissal.
                for (permission in permissions) {
                    if (PermissionUiRegistry.uiInfoMap.keys.contains(permission)) {
                        permissionRequestingDialog = createPermissionDialog(PermissionUiRegistry.uiInfoMap[permission])
                        if (permissionRequestingDialog != null) break
                    }
                }
                // A dismisser is registered on each request; given a null dialog, it only
                // unregisters itself.
                registerDialogDismissal(permissionRequestingDialog)
                // Returning false lets ActivityCompat continue with the normal system request, so
                // the tip dialog appears alongside the system prompt.
                return false
            }

            override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
                // Returning false keeps the default handling of activity results.
                return false
            }

        })
    }

    // Builds the tip dialog only when the info has an icon, a title and a content.
    private fun createPermissionDialog(info: PermissionUIInfo?): Dialog? {
        if (info == null) {
            return null
        }
        // The ?: 0 turns a missing icon into 0, which fails the > 0 test. For example, a null
        // iconResId with a title and content set returns null.
        if ((info.iconResId ?: 0) > 0 && !info.tipTitle.isNullOrEmpty() && !info.tipContent.isNullOrEmpty()) {
            info.iconResId?.let {
                return DialogHelper.showDialog(it, info.tipTitle, info.tipContent)
            }
        }
        return null
    }

    private fun registerDialogDismissal(dialog: Dialog?) {
        AppEnvironment.getApplication().registerActivityLifecycleCallbacks(PermissionDialogDismisser(dialog))
    }

    @JvmStatic
    fun shouldShowRationale(context: Activity, permissions: Array<String>): Boolean {
        // True if the system would show a rationale for at least one permission; an empty array
        // gives false.
        val result = permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(context, it) }
        return result
    }

    @JvmStatic
    fun areAllPermissionsGranted(context: Context, permissions: Array<String>): Boolean {
        // True only if no permission reports PERMISSION_DENIED, so an empty array counts as fully
        // granted.
        val result = permissions.none { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_DENIED }
        return result
    }

    /**
     * Example: if camera is denied and was never requested, the flag is false and the result is
     * UNKNOWN. Once a request is recorded, the same denial with no rationale gives DENY, while a
     * denial that still shows a rationale stays UNKNOWN.
     */
    @JvmStatic
    fun checkPermissionState(activity: Activity, permissions: Array<String>): PermissionState {
        if (areAllPermissionsGranted(activity, permissions)) {
            return PermissionState.ALLOWED
        }
        // This is true here unless the grant state changed between the two checks, because the
        // all-granted case has already returned.
        val denied = areAllPermissionsGranted(activity, permissions).not()
        val shouldShowRationale = shouldShowRationale(activity, permissions)
        // Every permission must carry the request flag; a single unrequested one keeps the state
        // UNKNOWN.
        val systemNotShowDialog = permissions.all { MmkvStore.getBoolean(it, false) }
        if (systemNotShowDialog && denied && !shouldShowRationale) {
            return PermissionState.DENY
        }
        return PermissionState.UNKNOWN
    }

    /**
     * The when has no else branch, so adding a new PermissionState case makes this function fail
     * to compile until that case is handled.
     */
    @JvmStatic
    fun permissionStateValue(state: PermissionState): String {
        return when (state) {
            PermissionState.ALLOWED -> PermissionState.ALLOWED.value
            PermissionState.DENY -> PermissionState.DENY.value
            PermissionState.UNKNOWN -> PermissionState.UNKNOWN.value
        }
    }

}
