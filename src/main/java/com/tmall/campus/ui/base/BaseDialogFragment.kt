/*
 * Offers an abstract dialog fragment that can close with a value of type T. It uses a full-screen
 * style by default, inflates getLayoutId into rootView, and on every start sets the window
 * background from getDialogBackground. After the view is created it calls readArguments, initView,
 * initListeners and startWork in that order. finishWithResult stores the value and flags the
 * close, so onDismiss calls onClose only when the dialog closed without going through
 * finishWithResult.
 */
package com.tmall.campus.ui.base

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.protocol.Marker
import com.tmall.campus.ui.R

/**
 * 弹窗基类
 */
abstract class BaseDialogFragment<T> : DialogFragment(), Marker {

    /**
     * Set by finishWithResult before dismissing and read in onDismiss to decide whether onClose
     * runs; nothing in this class sets it back to false.
     */
    private var isDismissedWithResult: Boolean = false
    /**
     * Written only by finishWithResult; it is null after a tap on the root view, which finishes
     * with null, and stays null after any close that does not go through finishWithResult.
     */
    var result: T? = null
        private set
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: View
        private set

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 默认使用全屏样式
        if (isFullScreen) {
            // setStyle only takes effect before the dialog is created, which is why it runs in
            // onCreate.
            setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
        }
    }

    open val isFullScreen: Boolean
        get() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 使用 getLayoutId 填充视图
        val view = inflater.inflate(getLayoutId(), container)
        // 保存根视图引用，方便子类使用
        rootView = view
        return rootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(getDialogBackground())
    }

    /**
     * Zero alpha makes the window background fully transparent, so only the inflated layout is
     * visible.
     */
    open fun getDialogBackground(): Drawable? = ColorDrawable(0x00000000)

    open fun readArguments() {}
    open fun initView() {}
    open fun initListeners() {}
    open fun startWork() {}

    /**
     * Called when the dialog closes without a result (back press, cancel or a plain dismiss).
     */
    open fun onClose() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isDismissedWithResult) onClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        // A tap on the root goes through finishWithResult(null), so it counts as a result close
        // and onClose does not run for it.
        if (isCanceledOnTouchOutside) {
            view.isFocusable = true
            view.isClickable = true
            view.setOnClickListener(::onCloseClick)
        }
        readArguments()
        initView()
        initListeners()
        startWork()
    }

    private fun onCloseClick(view: View) {
        finishWithResult(null)
    }

    open fun setDismissedWithResult(isDismissedWithResult: Boolean) {
        this.isDismissedWithResult = isDismissedWithResult
    }

    /**
     * 记录结果并关闭弹窗
     */
    fun finishWithResult(result: T?) {
        // The flag is set before dismiss because onDismiss can run during the dismiss call and has
        // to see it already true.
        setDismissedWithResult(true)
        this.result = result
        dismiss()
    }

    override fun dismiss() {
        // Once state is saved, a normal dismiss would throw IllegalStateException, so the variant
        // that allows state loss is used.
        val savedStateCompat = isStateSaved
        if (savedStateCompat) {
            dismissAllowingStateLoss()
            return
        }
        super.dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (!manager.isDestroyed) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open val isCanceledOnTouchOutside: Boolean
        get() = false
}
