package app.common

import android.os.SystemClock
import com.tmall.campus.merchants4and.R

/** Double press to exit: the first press shows a tip, a second one within 2 s lets the app exit. */
object BackPressGuard {
    private const val INTERVAL = 2000L
    private var lastPress = 0L

    fun shouldExit(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastPress > 0 && now - lastPress < INTERVAL) {
            lastPress = 0
            return true
        }
        lastPress = now
        ToastUtil2.showToast(AppEnvironment.getAppContext().getString(R.string.main_back_tooltip))
        return false
    }
}
