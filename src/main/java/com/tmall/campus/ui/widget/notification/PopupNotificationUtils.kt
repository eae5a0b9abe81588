/*
 * Shows or hides one shared floating notification window, launching each call on a new MainScope.
 * FloatWindowHolder keeps the window only through a weak reference. show builds a new window from
 * the application context when that reference is absent or cleared, and otherwise reuses the
 * existing one.
 */
package com.tmall.campus.ui.widget.notification

import android.graphics.drawable.Drawable

import app.common.AppEnvironment
import app.ui.floatwindow.FloatWindow
import app.ui.floatwindow.FloatWindowHolder

import java.lang.ref.WeakReference

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object PopupNotificationUtils {

    fun show(
        imageUrl: String?,
        icon: Drawable?,
        title: String?,
        content: String?
    ) {
        MainScope().launch {
            // Create the floating window once and reuse it while it is still referenced
            if (FloatWindowHolder.getFloatWindowRef()?.get() == null) {
                val floatWindow = FloatWindow(AppEnvironment.getAppContext())
                FloatWindowHolder.setFloatWindowRef(WeakReference(floatWindow))
            }
            FloatWindowHolder.getFloatWindowRef()?.get()?.also {
                it.setData(imageUrl, icon, title, content)
            }?.show()
        }
    }

    fun dismiss() {
        MainScope().launch {
            // Does nothing when no window is currently referenced.
            FloatWindowHolder.getFloatWindowRef()?.get()?.dismiss()
        }
    }
}
