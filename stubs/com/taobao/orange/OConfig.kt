// Stand-in for the Orange SDK's init settings (see OrangeConfig).
package com.taobao.orange

class OConfig(val appKey: String?, val appVersion: String?, val env: Int, val indexUpdateMode: Int) {
  class Builder {
    private var appKey: String? = null
    private var appVersion: String? = null
    private var env = 0
    private var indexUpdateMode = 0
    fun setAppKey(appKey: String) = apply { this.appKey = appKey }
    fun setAppVersion(appVersion: String) = apply { this.appVersion = appVersion }
    fun setEnv(env: Int) = apply { this.env = env }
    fun setIndexUpdateMode(mode: Int) = apply { this.indexUpdateMode = mode }
    fun build() = OConfig(appKey, appVersion, env, indexUpdateMode)
  }
}
