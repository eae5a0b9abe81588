// Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library cannot load on the JVM.
// Each MMKV id is kept in the SharedPreferences file "mmkv_<id>" of the context given to the
// latest initialize(), so values really persist per id; the class is both the store and its
// editor, as the real one is.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val id: String) : SharedPreferences, SharedPreferences.Editor {
  private val prefs: SharedPreferences
    get() = context!!.getSharedPreferences("mmkv_$id", Context.MODE_PRIVATE)

  companion object {
    private const val DEFAULT_ID = "mmkv.default"
    private var context: Context? = null

    @JvmStatic
    fun initialize(context: Context): String {
      this.context = context.applicationContext ?: context
      return context.filesDir.absolutePath + "/mmkv"
    }

    @JvmStatic
    fun defaultMMKV(): MMKV = mmkvWithID(DEFAULT_ID)

    @JvmStatic
    fun mmkvWithID(id: String): MMKV {
      checkNotNull(context) { "You should Call MMKV.initialize() first." }
      return MMKV(id)
    }
  }

  fun containsKey(key: String): Boolean = prefs.contains(key)

  fun removeValueForKey(key: String) = remove(key)

  fun clearAll() {
    prefs.edit().clear().commit()
  }

  override fun getAll(): MutableMap<String, *> = prefs.all
  override fun getString(key: String?, defValue: String?): String? = prefs.getString(key, defValue)
  override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? = prefs.getStringSet(key, defValues)
  override fun getInt(key: String?, defValue: Int): Int = prefs.getInt(key, defValue)
  override fun getLong(key: String?, defValue: Long): Long = prefs.getLong(key, defValue)
  override fun getFloat(key: String?, defValue: Float): Float = prefs.getFloat(key, defValue)
  override fun getBoolean(key: String?, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
  override fun contains(key: String?): Boolean = prefs.contains(key)
  override fun edit(): SharedPreferences.Editor = this
  override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
    prefs.registerOnSharedPreferenceChangeListener(listener)
  override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
    prefs.unregisterOnSharedPreferenceChangeListener(listener)

  // Writes apply at once, as MMKV's do.
  private fun write(block: SharedPreferences.Editor.() -> Unit): MMKV {
    prefs.edit().apply(block).commit()
    return this
  }
  override fun putString(key: String?, value: String?) = write { putString(key, value) }
  override fun putStringSet(key: String?, values: MutableSet<String>?) = write { putStringSet(key, values) }
  override fun putInt(key: String?, value: Int) = write { putInt(key, value) }
  override fun putLong(key: String?, value: Long) = write { putLong(key, value) }
  override fun putFloat(key: String?, value: Float) = write { putFloat(key, value) }
  override fun putBoolean(key: String?, value: Boolean) = write { putBoolean(key, value) }
  override fun remove(key: String?) = write { remove(key) }
  override fun clear() = write { clear() }
  override fun commit(): Boolean = true
  override fun apply() {}
}
