/*
 * Waits for the first resumed FragmentActivity whose class name is not in a_2.a. It unregisters
 * itself from h_2.a() before anything else, so it fires only once. It then passes the saved size
 * text and action to UpdatePromptImpl.handleUpdateAction.
 */
package app.update.prompt

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.common.EmptyActivityLifecycleCallbacks
import e.o.s.a_2
import e.o.s.b.j
import e.o.s.g.h_2

class ActivityResumeCallback(
    private val promptImpl: UpdatePromptImpl,
    private val sizeText: String?,
    private val action: j?
) : EmptyActivityLifecycleCallbacks() {

    override fun onActivityResumed(activity: Activity) {
        // 在非排除类以及FragmentActivity的子类中弹出
        if (!a_2.a.contains(activity.javaClass.name) && activity is FragmentActivity) {
            // 恢复后，取消注册
            h_2.a().unregisterActivityLifecycleCallbacks(this)
            promptImpl.handleUpdateAction(activity, sizeText, action)
        }
    }

}
