/*
 * Gives app-wide access to the context, resources, package metadata, debug switches and values in
 * the security SDK's static data store. setAppContext must run before any member that reads
 * appContext. initDataStore must run before getExtraData, the key getters and getAppKeyByIndex.
 * Both fields are lateinit and throw if read before they are set. Debug settings live in the
 * "debug_tools" shared preferences and are mostly read only in debuggable builds; otherwise fixed
 * defaults apply.
 */
package app.common

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Process
import android.taobao.windvane.config.EnvEnum

import app.lifecycle2.AppLifecycleObserver
import com.taobao.wireless.security.sdk.SecurityGuardManager
import com.taobao.wireless.security.sdk.staticdatastore.IStaticDataStoreComponent
import com.tmall.campus.utils.R
import com.ut.device.UTDevice

object AppEnvironment {
    val instance get() = this

    /**
     * Exposed to Java as appContextField so the generated getter does not clash with the explicit
     * getAppContext function.
     */
    @get:JvmName("appContextField")
    lateinit var appContext: Context
        private set
    private lateinit var dataStoreComponent: IStaticDataStoreComponent

    // Built once as "<ttid>@<configGroup>_<versionName>"
    @JvmStatic
    var identifier: String = ""
        @Synchronized
        get() {
            if (field.isEmpty()) {
                val configGroup = this.configGroup
                val ttid = getTtid()
                field = "$ttid@${configGroup}_$versionNameOrUnknown"
            }
            return field
        }
        private set

    fun initDataStore(app: Application) {
        val securityManager = SecurityGuardManager.getInstance(app)
        dataStoreComponent = securityManager.staticDataStoreComp

        // Registers the observer whose foreground state and count LifecycleMonitor reads.
        app.registerActivityLifecycleCallbacks(AppLifecycleObserver)
    }

    fun setAppContext(app: Application) {
        appContext = app
    }

    @JvmStatic
    fun getAppContext(): Context = appContext

    fun getApplication(): Application = appContext as Application

    fun getAppName(): String = appContext.getString(R.string.app_name)

    fun getAppTag(): String = appContext.getString(R.string.config_appTag)

    fun getAppIcon(): Int {
        val packageManager = appContext.packageManager
        val applicationInfo = packageManager.getApplicationInfo(appContext.packageName, 0)
        return applicationInfo?.icon ?: 0
    }

    fun getAppSecret(): String = "YOUR_APP_SECRET"

    fun getEnvAppKey(): String {
        val debugEnv = this.debugEnv
        // debugEnv is 0 outside debuggable builds, so those builds always use app key index 0.
        return getAppKeyByIndex(debugEnv)
    }

    fun getExtraData(key: String?): String? = dataStoreComponent.getExtraData(key)

    fun getDebugKey(): String {
        // Both keys are read by name from the static data store, so initDataStore must have run.
        return dataStoreComponent.getExtraData("uc_debug_key")
    }

    fun getReleaseKey(): String {
        return dataStoreComponent.getExtraData("uc_release_key")
    }

    val versionNameOrUnknown: String
        get() {
            // If the package lookup throws, this returns "unknown". The versionName property below
            // lets lookup exceptions propagate and maps a null version name to an empty string.
            return try {
                val packageManager = appContext.packageManager
                val versionName =
                    packageManager.getPackageInfo(appContext.packageName, 0).versionName
                versionName
            } catch (e: Exception) {
                "unknown"
            }
        }

    val versionName: String
        get() {
            var versionName: String? = null
            val packageManager: PackageManager = appContext.packageManager
            val packageInfo: PackageInfo? =
                packageManager?.getPackageInfo(appContext.packageName, 0)
            if (packageInfo != null) {
                versionName = packageInfo.versionName
            }
            return versionName ?: ""
        }

    val isDebuggable: Boolean
        get() = (appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    val isInnerAshEnabled: Boolean
        get() {
            // Non-debuggable builds always report enabled. Debuggable builds read the switch and
            // default to true when it is unset.
            if (!isDebuggable) {
                return true
            }
            val prefs = appContext.getSharedPreferences("debug_tools", Context.MODE_PRIVATE)
            return prefs.getBoolean("switch_enable_inner_ash", true)
        }

    val isTbStatusEnabled: Boolean
        get() {
            if (!isDebuggable) {
                return true
            }
            val prefs = appContext.getSharedPreferences("debug_tools", Context.MODE_PRIVATE)
            return prefs.getBoolean("switch_enable_tb_status", true)
        }

    val debugUrl: String?
        get() {
            // Only debuggable builds can return a URL, and only one stored under "f2e_debug_url".
            if (!isDebuggable)
                return null
            val prefs = appContext.getSharedPreferences("debug_tools", Context.MODE_PRIVATE)
            return prefs.getString("f2e_debug_url", null)
        }

    val utdid2: String
        /**
         * Synchronized, yet nothing is cached: each read queries UTDevice again.
         */
        @Synchronized
        get() {
            val utdid: String = UTDevice.getUtdid(appContext)
            return utdid
        }

    val currentProcessName: String
        get() {
            val pid = Process.myPid()
            val mActivityManager = appContext
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var processName = ""
            // Scans the running processes for the current pid. If none matches, the empty string
            // is returned.
            for (appProcess in mActivityManager.runningAppProcesses) {
                if (appProcess.pid == pid) {
                    processName = appProcess.processName
                }
            }
            return processName
        }

    val configGroup: String
        get() {
            return appContext.getString(R.string.config_group)
        }

    fun getTtid(): String? {
        return try {
            val resId = ResourceLookup.findResourceId(appContext, "ttid")
            // A resource id of 0 or less counts as not found and yields null, and so does any
            // exception.
            if (resId > 0) appContext.getString(resId) else null
        } catch (e: Exception) {
            null
        }
    }

    fun getBuildId(): String {
        return try {
            val resId = ResourceLookup.findResourceId(appContext, "build_id")
            // Same lookup as getTtid, but a missing resource or an exception yields an empty
            // string.
            if (resId > 0) appContext.getString(resId) else ""
        } catch (e: Exception) {
            ""
        }
    }

    val envCode: Int
        get() {
            // If that class is absent, the environment is fixed to EnvEnum.ONLINE. Otherwise the
            // stored "env" value is used, defaulting to EnvEnum.PRE.
            if (!isClassPresent("com.tmall.campus.debugtools.DebugInitTask")) {
                return EnvEnum.ONLINE.key
            }
            val prefs = appContext.getSharedPreferences("debug_tools", Context.MODE_PRIVATE)
            return prefs.getInt("env", EnvEnum.PRE.key)
        }

    val debugEnv: Int
        get() = if (isDebuggable) envCode else 0

    fun isClassPresent(className: String): Boolean {
        return try {
            // Class.forName also initializes the class when it is found. Only
            // ClassNotFoundException counts as absent.
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    /**
     * Delegates to the data store, so initDataStore must have run.
     */
    fun getAppKeyByIndex(index: Int): String =
        dataStoreComponent.getAppKeyByIndex(index)
}
