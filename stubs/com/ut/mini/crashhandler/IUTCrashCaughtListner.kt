// Stand-in for the UT analytics SDK's crash listener type (see UTAnalytics).
package com.ut.mini.crashhandler

interface IUTCrashCaughtListner {
  fun onCrashCaught(thread: Thread, error: Throwable): Map<String, String>?
}
