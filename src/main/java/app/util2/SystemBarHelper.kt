/*
 * Turns on an immersive status bar for an activity, passing the light-mode flag to
 * SystemBarDecorator.
 */
package app.util2

import android.app.Activity
import com.taobao.tao.util.SystemBarDecorator

object SystemBarHelper {

    @JvmStatic
    fun setImmersiveStatusBar(activity: Activity, isLightMode: Boolean) {
        val decorator = SystemBarDecorator(activity)
        decorator.enableImmersiveStatusBar(isLightMode)
    }

}
