// Stand-in for the SecurityGuard SDK (not served). It reads the app keys and extra data from the
// settings file that ships with the app, assets/security_guard.properties
// (appkey.<index>=..., extra.<key>=...), instead of the SDK's encrypted image.
package com.taobao.wireless.security.sdk

import android.content.Context
import com.taobao.wireless.security.sdk.staticdatastore.IStaticDataStoreComponent
import java.util.Properties

class SecurityGuardManager private constructor(context: Context) {

  class Initializer {
    fun initialize(context: Context): Int {
      getInstance(context)
      return 0
    }
  }

  val staticDataStoreComp: IStaticDataStoreComponent

  init {
    val settings = Properties()
    context.assets.open("security_guard.properties").use { settings.load(it) }
    staticDataStoreComp = object : IStaticDataStoreComponent {
      override fun getExtraData(key: String?): String? = settings.getProperty("extra.$key")
      override fun getAppKeyByIndex(index: Int): String =
        settings.getProperty("appkey.$index") ?: throw IllegalArgumentException("no app key at index $index")
    }
  }

  companion object {
    private var instance: SecurityGuardManager? = null

    @JvmStatic
    @Synchronized
    fun getInstance(context: Context): SecurityGuardManager =
      instance ?: SecurityGuardManager(context.applicationContext ?: context).also { instance = it }

    @JvmStatic
    fun getInitializer(): Initializer = Initializer()
  }
}
