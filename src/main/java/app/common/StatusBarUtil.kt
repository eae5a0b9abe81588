/*
 * Changes the activity window's status bar: it can make the bar transparent with content drawn
 * beneath it, set its color, switch its icons between dark and light, and read its height.
 * setStatusBarDarkMode chooses a path by ROM through setDarkModeByType. Flyme and the default both
 * end in the standard SYSTEM_UI_FLAG_LIGHT_STATUS_BAR toggle. MIUI first sets its private window
 * flag by reflection and then applies the same standard flag. The TYPE_ constants serve only as
 * keys for that dispatch.
 */
package app.common

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.Window
import android.view.WindowManager
import java.lang.reflect.Method

object StatusBarUtil {

    private const val TYPE_DEFAULT = 0
    private const val TYPE_MIUI = 1
    private const val TYPE_FLYME = 2

    @JvmStatic
    fun setTransparentStatusBar(activity: Activity) {
        val window = activity.window
        val decorView = window.decorView
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the layout extend under the status bar; this
        // assignment replaces any visibility flags set earlier rather than adding to them.
        val option: Int = SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option
        // The window must draw system bar backgrounds for the statusBarColor below to be applied.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    fun setStatusBarColor2(activity: Activity, color: Int) {
        val window = activity.window
        window.statusBarColor = color
    }

    fun setStatusBarDarkMode(activity: Activity, darkMode: Boolean) {
        if (RomUtil.isMiui()) {
            // MIUI
            setDarkModeByType(activity, TYPE_MIUI, darkMode)
        } else if (RomUtil.isFlyme()) {
            // Flyme
            setDarkModeByType(activity, TYPE_FLYME, darkMode)
        } else {
            setDarkModeByType(activity, TYPE_DEFAULT, darkMode)
        }
    }

    fun setDarkModeByType(activity: Activity, type: Int, darkMode: Boolean) {
        when(type) {
            TYPE_DEFAULT -> {
                setDarkModeAndroid(activity, darkMode)
            }
            TYPE_MIUI -> {
                setDarkModeMiui(activity, darkMode)
            }
            TYPE_FLYME -> {
                setDarkModeAndroid(activity, darkMode)
            }
            else -> {}
        }
    }

    /**
     * 设置状态栏深色模式（适用于原生Android）
     *
     * @param activity 当前activity
     * @param darkMode 是否设置为深色模式
     */
    fun setDarkModeAndroid(activity: Activity, darkMode: Boolean) {
        val window: Window = activity.window
        val decorView = window.decorView
        // Here "dark mode" means dark icons on a light bar: the light-status-bar flag is set for
        // true and cleared for false, and all other visibility bits are kept.
        val vis = decorView.systemUiVisibility
        val newVis = if(darkMode) {
            // 设置状态栏为深色
            vis or SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // 设置状态栏为浅色
            vis and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        // The visibility is written only when it actually changes.
        if (decorView.systemUiVisibility != newVis) {
            decorView.systemUiVisibility = newVis
        }
    }

    /**
     * 设置状态栏深色模式MIUI
     *
     * @param activity 当前activity
     * @param darkmode 是否设置为深色模式
     */
    @SuppressLint("PrivateApi")
    fun setDarkModeMiui(activity: Activity, darkmode: Boolean) {
        val window: Window = activity.window
        try {
            val clazz: Class<*> = window.javaClass
            // The MIUI flag value is read from a hidden class, and setExtraFlags(value, mask) is
            // called with that flag as the mask, so only that one bit is set or cleared.
            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            val darkModeFlag = field.getInt(layoutParams)
            val extraFlagField: Method = clazz.getDeclaredMethod(
                "setExtraFlags",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            extraFlagField.isAccessible = true
            extraFlagField.invoke(window, if (darkmode) darkModeFlag else 0, darkModeFlag)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (darkmode) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

                val vis = window.decorView.systemUiVisibility
                window.decorView.systemUiVisibility = vis or SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                val vis = window.decorView.systemUiVisibility
                window.decorView.systemUiVisibility = vis and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    // 获取状态栏的高度
    fun getStatusBarHeight(activity: Activity): Int {
        // The top of the window's visible display frame is taken as the bar height, so the value
        // depends on the decor view having been attached and laid out.
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        return rect.top
    }
}
