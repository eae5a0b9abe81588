package app.common

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import android.view.WindowManager

/** Screen helpers for the base screens. */
object ScreenUtils {
    /** Keeps layouts at their designed size when the system font scale is changed. */
    fun adjustForConfiguration(activity: Activity, configuration: Configuration) {
        if (configuration.fontScale != 1f) {
            val fixed = Configuration(configuration).apply { fontScale = 1f }
            @Suppress("DEPRECATION")
            activity.resources.updateConfiguration(fixed, activity.resources.displayMetrics)
        }
    }

    /** Hides the status and navigation bars. */
    fun setFullScreen(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    object HardwareInfoProvider {
        fun getScreenWidth(): Int = AppEnvironment.getAppContext().resources.displayMetrics.widthPixels
    }
}
