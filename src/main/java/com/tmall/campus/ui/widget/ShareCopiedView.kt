/*
 * A share panel view whose dismissal is animated: playDismissAnimation fades one view out while
 * sliding another down, then attaches ShareCopiedListener to the set. The helper classes in this
 * package call it with clShareBottom and flShare, so both must be assigned first.
 */
package com.tmall.campus.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import app.widget.ShareCopiedListener

class ShareCopiedView constructor(context: Context) : ConstraintLayout(context) {

    internal lateinit var flShare: FrameLayout
    internal lateinit var clShareBottom: ConstraintLayout
    internal var popupWindow: PopupWindow? = null
    internal var animatorSet: AnimatorSet? = null


    var onShareItemClickListener: ((String) -> Unit)? = null

    /**
     * @param alphaView 透明度改变的view
     * @param yView 动画改变的view
     */
    internal fun playDismissAnimation(yView: View, alphaView: View) {
        val alpha = ObjectAnimator.ofFloat(alphaView, "alpha", 1f, 0f)
        // The view moves down by its own height, read when this runs; for example, a 300 px view
        // ends at translationY 300.
        val y = ObjectAnimator.ofFloat(
            yView,
            "translationY",
            0f,
            yView.height.toFloat()
        )
        animatorSet = AnimatorSet().apply {
            duration = 200
            playTogether(alpha, y)
            start()
            addListener(ShareCopiedListener(this@ShareCopiedView))
        }
    }

}
