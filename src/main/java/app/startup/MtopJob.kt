/*
 * Creates and configures two Mtop network instances, "INNER" and "taobao". App keys and the
 * WebView interceptor are registered globally before either instance exists. Each instance is then
 * bound to a site, patched by FixInnerMtopInitTask and switched to the debug environment. The
 * inner instance also gets a ttid and global headers. Last, both filter managers are forced to
 * ApiFilterManager.
 */
package app.startup

import app.campus.mtop.ApiFilterManager
import app.campus.mtop.SessionInvalidHandler
import app.campus.mtop.WvRequestInterceptor
import app.common.AppEnvironment
import app.device.Logger
import com.tmall.campus.launcher.mtop.FixInnerMtopInitTask
import com.tmall.ighw.wireless.task.annotations.Task
import mtopsdk.mtop.domain.EnvModeEnum
import mtopsdk.mtop.intf.Mtop
import mtopsdk.mtop.intf.MtopAccountSiteUtils
import mtopsdk.mtop.intf.MtopSetting

@Task(
    name = "mtop",
    priority = 2,
    keyJob = true,
    procNamePattern = "[a-zA-Z.4]+",
)
class MtopJob : Runnable {
    companion object {
        private const val TAG = "MtopInitJob"
    }

    override fun run() {
        val context = AppEnvironment.getAppContext()
        val ttid = AppEnvironment.identifier

        // mtop inner env appkey
        configureAppKey("INNER")
        // mtop online env appkey
        configureAppKey("taobao")

        // add interceptor
        MtopSetting.registerWVRequestInterceptor(WvRequestInterceptor())

        // create mtop inner instance
        val mtopInstance = Mtop.instance("INNER", context, ttid)
        // bind instance id to site
        MtopAccountSiteUtils.bindInstanceId("INNER", "tmall-campus")

        // fix ApiFilterManager
        FixInnerMtopInitTask.doFix(mtopInstance, SessionInvalidHandler)

        // register ttid
        mtopInstance?.registerTtid(AppEnvironment.identifier)

        // global headers
        mtopInstance.mtopConfig.mtopGlobalHeaders["x-platform"] = "android"
        // The grey header is added only when isInnerAshEnabled is true; otherwise only
        // "x-platform" is sent.
        if (AppEnvironment.isInnerAshEnabled) {
            mtopInstance.mtopConfig.mtopGlobalHeaders["x-air-grey"] = "true"
            Logger.logDebug(TAG, "x-air-grey: true")
        }

        // switch env
        switchEnv(mtopInstance)

        // create mtop online instance
        val mtoInstance = Mtop.instance("taobao", context, ttid, Mtop.Type.INNER)
        // bind instance id to site
        MtopAccountSiteUtils.bindInstanceId("taobao", "taobao")

        // fix ApiFilterManager
        FixInnerMtopInitTask.doFix(mtoInstance, null)
        // switch env
        switchEnv(mtoInstance)

        // fix filter
        fixFilterManager(mtopInstance)
        // fix filter
        fixFilterManager(mtoInstance)
        Logger.logDebug(TAG, "mtop init task finish!")
    }

    /**
     * Stores the environment version name and index values 0 and 1 under the given key name.
     */
    fun configureAppKey(appKey: String) {
        MtopSetting.setAppVersion(appKey, AppEnvironment.versionName)
        MtopSetting.setAppKeyIndex(appKey, 0, 1)
    }

    /**
     * Compares debugEnv with each mode's envMode. Example: a value equal to
     * EnvModeEnum.TEST.envMode selects TEST, and any value matching neither PREPARE nor TEST
     * leaves the instance online.
     */
    fun switchEnv(mtop: Mtop) {
        val env = AppEnvironment.debugEnv
        if (env == EnvModeEnum.PREPARE.envMode) {
            mtop.switchEnvMode(EnvModeEnum.PREPARE)
        } else if (env == EnvModeEnum.TEST.envMode) {
            mtop.switchEnvMode(EnvModeEnum.TEST)
        } else {
            Logger.logDebug(TAG, "online env, no need switch.")
        }
    }

    // fix online env filter
    fun fixFilterManager(mtopInstance: Mtop) {
        // If the filter is already an ApiFilterManager, the loop body never runs. Otherwise it
        // assigns a new one and logs a warning, repeating until the check passes.
        while (mtopInstance.mtopConfig.filterManager !is ApiFilterManager) {
            mtopInstance.mtopConfig.filterManager = ApiFilterManager(SessionInvalidHandler)
            Logger.logWarn(TAG, "fix online mtop instance filter!")
        }
    }
}
