// Stand-in for the Orange remote-config SDK (not served). It holds the config values the app is
// given, per group, with no preset answers; updateConfigs() is how a pushed update arrives, and
// every registered listener of the group hears it with the new configVersion, as Orange's do.
package com.taobao.orange

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class OrangeConfig private constructor() {
  var isEnableDiffIndex = false
  var config: OConfig? = null
    private set
  private val groups = ConcurrentHashMap<String, Map<String, String>>()
  private val versions = ConcurrentHashMap<String, Int>()
  private val listeners = ConcurrentHashMap<String, MutableList<OConfigListener>>()

  fun init(context: Context, config: OConfig) {
    this.config = config
  }

  fun getConfig(group: String, key: String, def: String?): String? = groups[group]?.get(key) ?: def

  fun getConfigs(group: String): Map<String, String>? = groups[group]

  internal fun allConfigs(): Map<String, Any> = HashMap(groups)

  fun registerListener(groups: Array<String>, listener: OConfigListener, append: Boolean) {
    for (group in groups) {
      val list = listeners.getOrPut(group) { CopyOnWriteArrayList() }
      if (!append) list.clear()
      if (!list.contains(listener)) list.add(listener)
    }
  }

  fun updateConfigs(group: String, configs: Map<String, String>) {
    groups[group] = HashMap(configs)
    val version = versions.merge(group, 1, Int::plus).toString()
    val args = hashMapOf("configVersion" to version, "fromCache" to "false")
    listeners[group]?.forEach { it.onConfigUpdate(group, args) }
  }

  companion object {
    private val instance = OrangeConfig()

    @JvmStatic
    fun getInstance(): OrangeConfig = instance
  }
}
