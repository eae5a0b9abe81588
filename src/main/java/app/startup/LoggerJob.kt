/*
 * Sets up logging and network monitoring as the first-priority startup task. It runs in the main
 * process and in ":channel". It refreshes the source ttid, registers the network receiver and
 * initializes Logger, then builds TLog. Later jobs that call Logger rely on this one having run.
 */
package app.startup

import com.taobao.tao.log.LogLevel
import com.taobao.tao.log.TLogInitializer
import com.tmall.campus.utils.NetworkReceiver
import com.tmall.ighw.wireless.task.annotations.Task
import com.ut.device.UTDevice
import app.common.AppEnvironment
import app.common.SourceTtidManager
import app.device.Logger
import java.util.UUID

@Task(
    name = "logger",
    priority = 0,
    keyJob = true,
    procNamePattern = "[a-zA-Z.4]+(:channel)?",
)
class LoggerJob : Runnable {
    override fun run() {
        SourceTtidManager.refreshSourceTtid()

        // init network receiver
        NetworkReceiver.instance.register(AppEnvironment.getAppContext())

        // init logger
        Logger.init(AppEnvironment.getAppContext())

        // init tlog
        initLogger()
    }

    /**
     * Strips the dashes from a random UUID, giving 32 hex characters. Each call yields a new key,
     * so every TLog init gets a different one.
     */
    fun generateSecurityKey(): String {
        return UUID.randomUUID().toString().replace("-", "")
    }

    fun initLogger() {
        val packageName: String = AppEnvironment.getApplication().packageName
        // TLog writes into "logs" at error level and is tagged with the package name, environment
        // app key, version name and device utdid.
        TLogInitializer.getInstance()
            .builder(
                AppEnvironment.getAppContext(),
                LogLevel.E,
                "logs",
                packageName,
                AppEnvironment.getEnvAppKey(),
                AppEnvironment.instance.versionName
            )
            .setApplication(AppEnvironment.getApplication())
            .setSecurityKey(generateSecurityKey())
            .setUtdid(UTDevice.getUtdid(AppEnvironment.getAppContext()))
            .init()
    }
}
