/*
 * When the animation ends, cancels the view's animator set and dismisses its popup, skipping
 * whichever is null.
 */
package app.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.tmall.campus.ui.widget.ShareCopiedView

class ShareCopiedListener(private val view: ShareCopiedView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.animatorSet?.cancel()
        view.popupWindow?.dismiss()
    }
}
