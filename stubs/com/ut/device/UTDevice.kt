// Stand-in for the UT device-id SDK (not served): a random device id, made once and kept in the
// app's preferences.
package com.ut.device

import android.content.Context
import java.util.UUID

object UTDevice {
  @JvmStatic
  fun getUtdid(context: Context): String {
    val prefs = context.getSharedPreferences("utdid", Context.MODE_PRIVATE)
    return prefs.getString("utdid", null) ?: UUID.randomUUID().toString().replace("-", "").also {
      prefs.edit().putString("utdid", it).apply()
    }
  }
}
