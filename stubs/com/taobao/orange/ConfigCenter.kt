// Stand-in for the Orange SDK's config center (see OrangeConfig): the groups and values it holds.
package com.taobao.orange

class ConfigCenter private constructor() {
  val indexAndConfigs: Map<String, Any>
    get() = OrangeConfig.getInstance().allConfigs()

  companion object {
    private val instance = ConfigCenter()

    @JvmStatic
    fun getInstance(): ConfigCenter = instance
  }
}
