/*
 * Offers an abstract bottom sheet dialog fragment that creates a styled BottomSheetDialog and
 * inflates getLayoutId as its content. Once the view exists it applies the cancel settings, makes
 * the root view dismiss on tap if isDismissOnClick is true, and then calls initData followed by
 * initView. Dismissal is passed on to onClose and view teardown to onViewDestroyed. show quietly
 * does nothing when the FragmentManager is destroyed, and it prints rather than throws any
 * exception.
 */
package com.tmall.campus.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tmall.campus.ui.R

/**
 * 底部弹窗基类
 */
abstract class BaseBottomDialog : BottomSheetDialogFragment() {

    /**
     * Follows isCanceledOnTouchOutside, which is true by default, so the root view dismisses on
     * tap unless a subclass overrides one of the two.
     */
    open val isDismissOnClick: Boolean
        get() = isCanceledOnTouchOutside

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no activity, or no context below, the stock dialog from the superclass is used and
        // the custom style is not applied.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        // 使用自定义样式的 BottomSheetDialog
        return context?.let {
            BottomSheetDialog(it, R.style.BottomSheetStyle).apply {
                // The same style resource serves as the dialog theme and as the window animation
                // style.
                window?.setWindowAnimations(R.style.BottomSheetStyle)
            }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment system adds the returned view to its
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = isDialogCancelable()
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        
        if (isDismissOnClick) {
            // Making the root clickable gives the whole sheet a tap target; a child that handles
            // its own clicks takes the tap first, so only other taps reach dismissOnClick.
            view.isFocusable = true
            view.isClickable = true
            view.setOnClickListener(::dismissOnClick)
        }
        
        // initData runs before initView here, the reverse of BaseFragment.
        initData()
        initView(view)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // super.show commits a fragment transaction, which can throw once state is saved; such
            // an exception is printed and the dialog is not shown.
            if (!manager.isDestroyed) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract fun getLayoutId(): Int
    open fun initData() {}
    abstract fun initView(view: View)
    open fun onClose() {}
    open fun onViewDestroyed() {}
    open fun isDialogCancelable(): Boolean = true

    open val isCanceledOnTouchOutside: Boolean
        get() = true

    private fun dismissOnClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }
}
