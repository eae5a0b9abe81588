/*
 * Exposes a shared instance whose init passes the Application to DRouter.init.
 */
package app.campus.web

import android.app.Application
import com.didi.drouter.api.DRouter

class RouterInitializer {
  companion object {
    val instance = RouterInitializer()
  }

  fun init(application: Application) {
    DRouter.init(application)
  }

}
