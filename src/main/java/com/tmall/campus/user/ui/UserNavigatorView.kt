/*
 * Image view that works as a back button: a click hides the input method for this view, then
 * triggers the activity's back press. When the context is not a BaseActivity, the click does
 * nothing.
 */
package com.tmall.campus.user.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ali.user.mobile.base.ui.BaseActivity

class UserNavigatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(
    context, attrs, defStyle
) {

    init {
        setOnClickListener {
            val activity = context as? BaseActivity
            activity?.hideInputMethodPannel(it)
            activity?.onBackPressed()
        }
    }
}
