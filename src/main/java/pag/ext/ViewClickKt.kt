package pag.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import pag.ext.click.ThrottleClickListener
import pag.ext.click.ThrottleHost

/**
 * 设置带防抖功能的点击监听器
 * 
 * 给 View 设置点击事件，并使用指定的防抖监听器。
 * 
 * 此方法是 [ThrottleClickListener.setAction] 和 [View.setOnClickListener] 的组合操作。
 * 
 * @param throttleClickListener 防抖点击监听器实例
 * @param onClickListener 点击事件回调函数
 */
public fun View.setThrottleClick(throttleClickListener: ThrottleClickListener, onClickListener: () -> Unit) {
    throttleClickListener.setAction(this, onClickListener)
    setOnClickListener(throttleClickListener)
}

/**
 * 递归清除 View 树中所有带防抖功能的点击监听器
 *
 * 遍历传入的 View 及其所有子 View，对设置了点击监听器的 View 调用 [View.removeThrottleClick]。
 *
 * @param view 要清除监听器的 View（包括所有子 View）
 */
public fun clearAllClicks(view: View?) {
    if (view == null) return

    // 清除当前 View 的点击监听器
    if (view.hasOnClickListeners()) {
        view.removeThrottleClick()
    }

    // 如果是 ViewGroup，递归清除所有子 View
    if (view is ViewGroup) {
        view.children.forEach { child ->
            clearAllClicks(child)
        }
    }
}

/**
 * 移除带防抖功能的点击监听器，并返回之前的回调
 *
 * 若 Activity 实现了 [ThrottleHost]，则从其 [ThrottleClickListener] 中移除当前 View 的点击回调；
 * 否则直接清空 View 的点击监听器。
 *
 * @return 返回之前设置的点击回调函数，如果没有设置则返回 null
 */
public fun View.removeThrottleClick(): (() -> Unit)? {
    var context = this.context
    // Walks down the ContextWrapper chain and stops at the first Activity or at a context that is
    // not a wrapper.
    while (context is ContextWrapper && context !is Activity) {
        context = context.baseContext
    }
    return when (context) {
        is ThrottleHost -> {
            // Only the stored callback is dropped. The shared listener stays attached, so later
            // clicks on this view run no action.
            context.throttleClickListener.removeAction(this)
        }
        else -> {
            this@removeThrottleClick.setOnClickListener(null)
            null
        }
    }
}

/**
 * 设置防抖点击监听器（自动获取 Activity 实例）
 * 
 * 给 View 设置点击事件，自动从 Context 中获取 Activity，并使用 Activity 提供的防抖监听器。
 * 
 * 此方法是 [ThrottleHost.throttleClickListener] 和 [setThrottleClick] 的组合操作。
 * 
 * **注意**：如果 Activity 未实现 [ThrottleHost] 接口，则设置不带防抖的普通点击监听器。
 * 
 * @param onClickListener 点击事件回调函数
 */
public fun View.setClick(onClickListener: () -> Unit) {
    var context = this.context
    while (context is ContextWrapper && context !is Activity) {
        context = context.baseContext
    }
    when (context) {
        is ThrottleHost -> {
            // Views under one host share a single listener, so rapid clicks across different views
            // are throttled together.
            setThrottleClick(context.throttleClickListener, onClickListener)
        }
        else -> {
            // Without a ThrottleHost, the click runs directly with no throttling.
            this@setClick.setOnClickListener { onClickListener() }
        }
    }
}

/**
 * 清除 Fragment 中所有带防抖功能的点击监听器
 *
 * 此方法会递归遍历 Fragment 的整个 View 树，清除所有通过 [View.setThrottleClick] 设置的点击监听器。
 *
 * 此方法是 [Fragment.getView] 和 [clearAllClicks] 的组合操作。
 */
fun Fragment.clearFragmentClicks() {
    clearAllClicks(view)
}

/**
 * 查找 View 的上下文所关联的 Activity（遍历 ContextWrapper 链）
 *
 * 如果找不到 Activity（例如使用 ApplicationContext 的 View），返回 null。
 *
 * 此方法是循环遍历 ContextWrapper 链直到找到 Activity 的组合操作。
 *
 * @return 关联的 [Activity]，未找到时返回 null
 */
public fun View.findActivity(): Activity? {
    var context = this.context
    // Unlike the loops above, this returns null when no Activity is found instead of ending on a
    // non-Activity context.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * 隐藏 View（设置为 GONE）
 *
 * 将 View 的可见性设置为 [View.GONE]，View 不占用布局空间。
 */
public fun View.setGone() {
    visibility = View.GONE
}

/**
 * 将 View 设置为不可见（INVISIBLE）
 *
 * 将 View 的可见性设置为 [View.INVISIBLE]，View 占用布局空间但不显示。
 */
public fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * 显示 View（设置为 VISIBLE）
 *
 * 将 View 的可见性设置为 [View.VISIBLE]，View 占用布局空间并显示。
 */
public fun View.setVisible() {
    visibility = View.VISIBLE
}
