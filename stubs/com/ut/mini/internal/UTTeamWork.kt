// Stand-in for the UT analytics SDK's exposure tracking (see UTAnalytics).
package com.ut.mini.internal

import android.app.Activity

class UTTeamWork private constructor() {
  val exposureTracked = HashSet<Activity>()

  fun startExpoTrack(activity: Activity) {
    exposureTracked.add(activity)
  }

  companion object {
    private val instance = UTTeamWork()

    @JvmStatic
    fun getInstance(): UTTeamWork = instance
  }
}
