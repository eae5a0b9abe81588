// Stand-in for the UT analytics SDK's custom hit builder (see UTAnalytics).
package com.ut.mini.internal

import com.ut.mini.UTHitBuilders

class UTOriginalCustomHitBuilder(page: String?, eventId: Int, arg1: String?, arg2: String?, arg3: String?,
                                 args: Map<String, String>?) : UTHitBuilders.UTHitBuilder() {
  init {
    args?.let { properties.putAll(it) }
    properties["_page"] = page ?: ""
    properties["_event"] = eventId.toString()
    properties["_arg1"] = arg1 ?: ""
    properties["_arg2"] = arg2 ?: ""
    properties["_arg3"] = arg3 ?: ""
  }
}
