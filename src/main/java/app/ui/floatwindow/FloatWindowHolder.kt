/*
 * Process-wide slot for a weak FloatWindow reference; both the reference and its target may be
 * null.
 */
package app.ui.floatwindow

import java.lang.ref.WeakReference

object FloatWindowHolder {

    private var floatWindowRef: WeakReference<FloatWindow>? = null

    fun getFloatWindowRef(): WeakReference<FloatWindow>? {
        return floatWindowRef
    }

    fun setFloatWindowRef(ref: WeakReference<FloatWindow>?) {
        floatWindowRef = ref
    }
}
