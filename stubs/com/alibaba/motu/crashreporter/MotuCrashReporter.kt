// Stand-in for the Motu crash reporter SDK (not served): enable() installs an uncaught-exception
// handler that writes each crash to the app's files dir (crash/) before handing it on.
package com.alibaba.motu.crashreporter

import android.content.Context
import java.io.File

class ReporterConfigure {
  var isEnableDebug = false
  var isEnableDumpSysLog = false
  var isEnableDumpRadioLog = false
  var isEnableDumpEventsLog = false
  var isEnableCatchANRException = false
  var isEnableANRMainThreadOnly = false
  var isEnableDumpAllThread = false
  var enableDeduplication = true
  var isCloseMainLooperSampling = false
}

class MotuCrashReporter private constructor() {
  var enabled = false
    private set

  fun enable(context: Context, appId: String, appKey: String, version: String, channel: String?,
             userNick: String?, configure: ReporterConfigure): Boolean {
    if (enabled) return true
    enabled = true
    val dir = File(context.filesDir, "crash")
    val next = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { thread, error ->
      dir.mkdirs()
      File(dir, "crash_${System.currentTimeMillis()}.txt")
        .writeText("$appId $version $channel ${thread.name}\n${error.stackTraceToString()}")
      next?.uncaughtException(thread, error)
    }
    return true
  }

  companion object {
    private val instance = MotuCrashReporter()

    @JvmStatic
    fun getInstance(): MotuCrashReporter = instance
  }
}
