/*
 * Initializes Orange remote configuration with the environment app key, version and debug
 * environment, using the O_XMD index update mode.
 */
package app.startup

import com.taobao.orange.OConfig
import com.taobao.orange.OConstant
import com.taobao.orange.OrangeConfig
import com.tmall.ighw.wireless.task.annotations.Task
import app.common.AppEnvironment

@Task(
    name = "orange",
    priority = 2,
    keyJob = true,
    procNamePattern = "[a-zA-Z.4]+",
)
class OrangeJob : Runnable {
    override fun run() {
        // 配置
        val config = OConfig.Builder()
            .setAppKey(AppEnvironment.getEnvAppKey())
            .setAppVersion(AppEnvironment.instance.versionName)
            .setEnv(AppEnvironment.debugEnv)
            .setIndexUpdateMode(OConstant.UPDMODE.O_XMD.ordinal)
            .build()

        // The diff-index flag is set before init so the config applies from the first load.
        OrangeConfig.getInstance().isEnableDiffIndex = true
        OrangeConfig.getInstance().init(AppEnvironment.getAppContext(), config)
    }
}
