// Stand-in for the UT analytics SDK (not served): it records page names, properties and hits in
// memory and in the log, and sends nothing.
package com.ut.mini

import android.app.Application
import android.util.Log

class UTAnalytics private constructor() {
  var application: IUTApplication? = null
    private set
  var userAccount: Pair<String?, String?>? = null
    private set
  val defaultTracker = UTTracker()

  fun setAppApplicationInstance(app: Application, application: IUTApplication) {
    this.application = application
  }

  fun updateUserAccount(nick: String?, userId: String?, openId: String?) {
    userAccount = nick to userId
  }

  companion object {
    private val instance = UTAnalytics()

    @JvmStatic
    fun getInstance(): UTAnalytics = instance
  }
}

class UTTracker {
  val pageNames = HashMap<Any, String>()
  val pageProperties = HashMap<Any, Map<String, String>>()
  val skippedPages = HashSet<Any>()
  val hits = ArrayList<Map<String, String>>()

  fun skipPage(page: Any) {
    skippedPages.add(page)
  }

  fun updatePageName(page: Any, name: String?) {
    if (name != null) pageNames[page] = name
  }

  fun pageAppearDonotSkip(page: Any, name: String?) {
    skippedPages.remove(page)
    updatePageName(page, name)
  }

  fun pageDisAppear(page: Any) {
    pageNames.remove(page)
  }

  fun updatePageProperties(page: Any, properties: Map<String, String>?) {
    if (properties != null) pageProperties[page] = HashMap(properties)
  }

  fun setExposureTag(view: Any, block: String?, viewId: String?, args: Map<String, String>?) {
    view.hashCode()
  }

  fun send(hit: Map<String, String>) {
    hits.add(hit)
    Log.d("UT", "send $hit")
  }
}
