package app.campus.web

import android.app.Application
import e.h.a.a.a_2

class RouterInitializer {
  companion object {
    val instance = RouterInitializer()
  }

  /**
   * Hands the application to the router; the single shared instance is used.
   */
  fun init(application: Application) {
    a_2.a(application)
  }

}
