/*
 * Starts UT analytics with the environment app key, passing it to a_2.c().a first. It then
 * registers the app with a UtAppConfig built from the same key.
 */
package app.startup2

import android.app.Application
import app.common.AppEnvironment
import com.ut.mini.UTAnalytics
import e.b.b.a.a_2

object UtInitializer {

    fun init() {
        val env = AppEnvironment.getEnvAppKey()
        a_2.c().a(env)
        val analytics = UTAnalytics.getInstance()
        // The cast throws if the stored app context is not an Application.
        analytics.setAppApplicationInstance(
            AppEnvironment.getAppContext() as Application,
            UtAppConfig(env)
        )
    }

}
