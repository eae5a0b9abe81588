package app.common

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Watches the decor view's visible height and reports the soft keyboard opening or closing with
 * the height it takes (a shrink of more than 200 px counts as the keyboard).
 */
class SoftKeyBoardWatcher(activity: Activity) {
    private val rootView = activity.window.decorView
    private var visibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val height = r.height()
            if (visibleHeight == 0) {
                visibleHeight = height
                return@OnGlobalLayoutListener
            }
            if (visibleHeight - height > 200) {
                listener?.onKeyboardShow(visibleHeight - height)
                visibleHeight = height
            } else if (height - visibleHeight > 200) {
                listener?.onKeyboardHide(height - visibleHeight)
                visibleHeight = height
            }
        })
    }

    fun setOnSoftKeyBoardChangeListener(listener: OnSoftKeyBoardChangeListener) {
        this.listener = listener
    }

    interface OnSoftKeyBoardChangeListener {
        fun onKeyboardShow(keyboardSize: Int)
        fun onKeyboardHide(keyboardSize: Int)
    }
}
