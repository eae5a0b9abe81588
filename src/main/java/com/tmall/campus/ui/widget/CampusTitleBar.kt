/*
 * Builds a white title bar by inflating a layout into itself, binding its child views, then
 * filling the left, centre and right texts from XML attributes. Every constructor ends in init,
 * which binds the views before reading attributes because the attribute step calls the public
 * setters that use those views. Click handlers are wired once and read the listener fields at
 * click time, so listeners may be set in any order after construction.
 */
package com.tmall.campus.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tmall.campus.ui.R
import com.tmall.campus.ui.base.BaseActivity
import pag.ext.setClick
import pag.ext.setVisible

class CampusTitleBar : ConstraintLayout {

    /**
     * While this is null, a left tap on a BaseActivity context triggers back navigation instead.
     */
    private var onLeftClickListener: OnClickListener? = null          //左侧位点击
    private var onRightClickListener: OnClickListener? = null
    private var onCancelClickListener: OnClickListener? = null          //文本x
    /**
     * These three are assigned only when XML attributes are present, and a missing attribute
     * becomes an empty string.
     */
    private lateinit var leftTitle: String
    private lateinit var rightTitle: String
    private lateinit var title: String

    private lateinit var llLeft: LinearLayout
    private lateinit var llRight: LinearLayout
    private lateinit var llCancel: LinearLayout
    private lateinit var tvTitle: TextView
    private lateinit var tvLeftTitle: TextView
    private lateinit var tvRightTitle: TextView
    private lateinit var ivRight: ImageView
    private lateinit var ivClose: ImageView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(
        context,
        attrs,
        defStyleAttrs
    ) {
        init(context, attrs)
    }


    /**
     * An empty string leaves the view untouched, so this call cannot clear a title already shown.
     */
    fun setLeftTitle(leftTitle: String) {
        if (leftTitle.isNotEmpty()) {
            tvLeftTitle.setVisible()
            tvLeftTitle.text = leftTitle
        }
    }

    /**
     * Setting the cancel listener is also what makes the cancel area visible.
     */
    fun setOnCancelClickListener(listener: OnClickListener) {
        llCancel.setVisible()
        onCancelClickListener = listener
    }

    fun setOnLeftClickListener(listener: OnClickListener) {
        onLeftClickListener = listener
    }

    /**
     * Unlike the cancel setter, this does not show the right area; setRightIcon does.
     */
    fun setOnRightClickListener(listener: OnClickListener) {
        onRightClickListener = listener
    }

    fun setRightIcon(resId: Int) {
        llRight.setVisible()
        ivRight.setImageResource(resId)
    }

    fun setRightTitle(rightTitle: String) {
        if (rightTitle.isNotEmpty()) {
            tvRightTitle.setVisible()
            tvRightTitle.text = rightTitle
        }
    }

    fun setTitle(title: String) {
        // The marquee settings are applied on every call, even for an empty title; selecting the
        // single-line TextView is what lets overflowing text scroll.
        tvTitle.ellipsize = TextUtils.TruncateAt.MARQUEE //选中跑马灯
        tvTitle.isSingleLine = true
        tvTitle.isSelected = true //选中
        tvTitle.isFocusable = true //聚焦
        tvTitle.isFocusableInTouchMode = true
        if (title.isNotEmpty()) {
            tvTitle.setVisible()
            tvTitle.text = title
        }
    }

    private fun readAttributes(
        context: Context,
        attributeSet: AttributeSet?
    ) {
        // With no attribute set, as from the one-argument constructor, nothing is read and the
        // string fields stay unassigned.
        attributeSet?.apply {
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.CampusTitleBar
            )
            leftTitle = typedArray.getString(R.styleable.CampusTitleBar_left_title) ?: ""
            rightTitle = typedArray.getString(R.styleable.CampusTitleBar_right_title) ?: ""
            title = typedArray.getString(R.styleable.CampusTitleBar_title) ?: ""
            setLeftTitle(leftTitle)
            setTitle(title)
            setRightTitle(rightTitle)
            typedArray.recycle()
        }
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        // Order matters: the setters called from readAttributes would throw on unassigned lateinit
        // views if they ran first.
        initView(context)
        readAttributes(context, attributeSet)
    }

    private fun initView(context: Context) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this)
        view.apply {
            setBackgroundColor(Color.WHITE)
            llLeft = findViewById(R.id.ll_left)
            llRight = findViewById(R.id.ll_right)
            llCancel = findViewById(R.id.ll_cancel)
            tvTitle = findViewById(R.id.tv_title)
            tvLeftTitle = findViewById(R.id.tv_left_title)
            tvRightTitle = findViewById(R.id.tv_right_title)
            ivRight = findViewById(R.id.iv_right)
            ivClose = findViewById(R.id.iv_close)

            llLeft.setClick {
                // Example: in a BaseActivity with no left listener, a tap calls onBackPressed;
                // once a listener is set, only the listener runs.
                if (onLeftClickListener == null) {
                    if (context is BaseActivity) {
                        context.onBackPressed()
                    }
                }
                onLeftClickListener?.onClick(llLeft)
            }
            ivClose.setClick {
                // The close icon finishes any Activity host regardless of listeners.
                if (context is Activity) {
                    context.finish()
                }
            }
            llRight.setClick {
                onRightClickListener?.onClick(llRight)
            }
            llCancel.setClick {
                onCancelClickListener?.onClick(llCancel)
            }
        }
    }

    fun showCloseIcon() {
        ivClose.setVisible()
    }
}
