// Stand-in for the UT analytics SDK's hit builders (see UTAnalytics).
package com.ut.mini

open class UTHitBuilders {
  open class UTHitBuilder {
    protected val properties = HashMap<String, String>()
    fun setProperty(key: String, value: String?) = apply { if (value != null) properties[key] = value }
    fun build(): Map<String, String> = HashMap(properties)
  }

  class UTControlHitBuilder(pageName: String, controlName: String) : UTHitBuilder() {
    init {
      properties["_page"] = pageName
      properties["_control"] = controlName
    }
  }
}
