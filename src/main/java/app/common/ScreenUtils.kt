package app.common

import android.app.Activity
import android.view.View
import android.view.WindowManager

/**
 * Screen helpers.
 */
object ScreenUtils {
    /**
     * Hides the status and navigation bars; they come back on a swipe from the edge.
     */
    @Suppress("DEPRECATION")
    fun setFullScreen(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
