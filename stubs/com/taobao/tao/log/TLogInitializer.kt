// Stand-in for the TLog SDK (not served): init records its settings; the app's own Logger sinks
// do the logging.
package com.taobao.tao.log

import android.app.Application
import android.content.Context

enum class LogLevel { V, D, I, W, E }

class TLogInitializer private constructor() {
  var level: LogLevel? = null
    private set
  var initialized = false
    private set

  inner class Builder(val context: Context, val level: LogLevel, val dir: String, val packageName: String,
                      val appKey: String, val version: String) {
    private var utdid: String? = null
    fun setApplication(application: Application) = this
    fun setSecurityKey(key: String) = this
    fun setUtdid(utdid: String) = apply { this.utdid = utdid }
    fun init() {
      this@TLogInitializer.level = level
      initialized = true
    }
  }

  fun builder(context: Context, level: LogLevel, dir: String, packageName: String, appKey: String, version: String) =
    Builder(context, level, dir, packageName, appKey, version)

  companion object {
    private val instance = TLogInitializer()

    @JvmStatic
    fun getInstance(): TLogInitializer = instance
  }
}
