// Stand-in for the UT analytics SDK's app settings interface (see UTAnalytics).
package com.ut.mini

import com.ut.mini.core.sign.IUTRequestAuthentication
import com.ut.mini.crashhandler.IUTCrashCaughtListner

interface IUTApplication {
  fun getUTAppVersion(): String?
  fun getUTChannel(): String?
  fun getUTRequestAuthInstance(): IUTRequestAuthentication
  fun isUTLogEnable(): Boolean
  fun isAliyunOsSystem(): Boolean
  fun isUTCrashHandlerDisable(): Boolean
  fun getUTCrashCraughtListener(): IUTCrashCaughtListner?
}
