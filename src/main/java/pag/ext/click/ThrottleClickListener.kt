/*
 * Routes clicks from many views through one shared listener, with callbacks keyed by the view's
 * identity hash. A click passes only if more than throttleInterval ms have gone by since the last
 * accepted click. A view that also has a delayed action gets its instant action postponed by
 * delayMillis, in a coroutine on the main dispatcher launched from coroutineScope.
 */
package pag.ext.click

import android.os.SystemClock
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public class ThrottleClickListener(
    private val coroutineScope: CoroutineScope,
    private val throttleInterval: Long = 500,
    private val delayMillis: Long = 250,
) : View.OnClickListener {
    /**
     * Updated only when a click passes the throttle; the pending-job branch never touches it.
     */
    private var lastClickTime: Long = 0

    // 记录最近一次点击信息
    private var pendingJob: Job? = null
    private var pendingId: Int = 0

    // 存储不同 view 的回调动作
    private val instantActions = HashMap<Int, () -> Unit>() // 立即响应
    private val delayedActions = HashMap<Int, () -> Unit>() // 延迟响应

    override fun onClick(v: View) {
        val currentViewId = getViewId(v)
        // 取消上一个延迟任务
        if (pendingJob?.isActive == true) {
            pendingJob?.cancel()
            if (currentViewId != pendingId) {
                // 立即响应上一个 view
                instantActions[pendingId]?.invoke()
                return
            } else {
                // 延迟响应当前 view
                delayedActions[pendingId]?.invoke()
                return
            }
        }

        val now = SystemClock.elapsedRealtime()
        // With the defaults and a last accepted click at 1000 ms, a click at 1300 is dropped
        // because 300 ≤ 500, while one at 1501 passes; a negative gap also passes.
        if (now - lastClickTime > throttleInterval || now - lastClickTime < 0) {
            lastClickTime = now
            pendingId = currentViewId
            if (delayedActions.containsKey(pendingId)) {
                pendingJob = coroutineScope.launch(Dispatchers.Main) {
                    delay(delayMillis)
                    instantActions[currentViewId]?.invoke()
                }
            } else {
                instantActions[currentViewId]?.invoke()
            }
        }
    }

    public fun getViewId(view: View): Int = System.identityHashCode(view)

    public fun setAction(view: View, listener: () -> Unit): ThrottleClickListener {
        instantActions[getViewId(view)] = listener
        return this
    }

    /**
     * 移除指定 View 的点击监听器
     *
     * 从 instantActions 中移除该 View 的点击回调。
     *
     * @param view 要移除监听器的 View
     * @return 如果移除成功返回之前的回调函数，否则返回 null
     */
    public fun removeAction(view: View): (() -> Unit)? {
        return instantActions.remove(getViewId(view))
    }
}
