/*
 * Configures and starts crash and ANR reporting as a startup task. It first builds a reporter
 * configuration, then prepares CrashSetup, and only then enables MotuCrashReporter with the app
 * context, environment key, version and identifier.
 */
package app.startup

import android.util.Log
import com.alibaba.motu.crashreporter.MotuCrashReporter
import com.alibaba.motu.crashreporter.ReporterConfigure
import com.tmall.ighw.wireless.task.annotations.Task
import app.common.AppEnvironment
import lib.crash.setup.CrashSetup

/**
 * The process pattern allows only letters, dots and the digit 4, so names containing ":" never run
 * this task.
 */
@Task(
    name = "crash",
    priority = 2,
    keyJob = true,
    procNamePattern = "[a-zA-Z.4]+",
)
class CrashReportJob : Runnable {
    override fun run() {
        // 自定义配置
        val configure = ReporterConfigure()
        configure.isEnableDebug = true
        configure.isEnableDumpSysLog = true
        configure.isEnableDumpRadioLog = true
        configure.isEnableDumpEventsLog = true
        configure.isEnableCatchANRException = true
        configure.isEnableANRMainThreadOnly = true
        configure.isEnableDumpAllThread = true
        // Deduplication is off, so every crash occurrence is reported rather than collapsed.
        configure.enableDeduplication = false
        configure.isCloseMainLooperSampling = true

        // CrashSetup is prepared before enable so its setup is in place when the reporter starts.
        CrashSetup.getInstance().prepare()
        // 初始化
        val appKey = AppEnvironment.getEnvAppKey()
        Log.d("CrashReporterInitJob", "run: $appKey")
        // The first id is the key with "@android" appended, e.g. "12345" becomes "12345@android".
        MotuCrashReporter.getInstance().enable(
            AppEnvironment.getAppContext(),
            "$appKey@android",
            appKey,
            AppEnvironment.instance.versionName,
            AppEnvironment.identifier,
            null,
            configure
        )
    }
}
