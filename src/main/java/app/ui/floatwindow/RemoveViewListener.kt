/*
 * When the animation ends, removes the float window's container from its WindowManager, skipping
 * removal if it has no parent.
 */
package app.ui.floatwindow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class RemoveViewListener(private val floatWindow: FloatWindow) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (floatWindow.container.parent != null) {
            floatWindow.windowManager.removeView(floatWindow.container)
        }
    }
}
