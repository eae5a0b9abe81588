/*
 * A reusable settings row that inflates item_settings into itself, with a left label, an optional
 * right text and an optional right arrow. Construction first inflates the layout and caches the
 * three child views, then reads the XML attributes and applies them. The public setters later
 * change those same child views. Clicks on the row go to whatever listener is stored at click
 * time.
 */
package com.tmall.campus.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.screenshot.ResourceUtils
import com.tmall.campus.ui.R
import pag.ext.setClick
import pag.ext.setGone
import pag.ext.setVisible

class SettingsItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * These hold attribute values only between reading and applying them, and all stay null when
     * the view is built without an AttributeSet.
     */
    private var leftContent: String? = null
    private var rightContent: String? = null
    private var rightContentVisible: Boolean? = null
    private var rightIconVisible: Boolean? = null
    private var rightContentColor: Int? = null
    private var itemClickListener: OnClickListener? = null

    private lateinit var tvContent: TextView
    private lateinit var tvRightContent: TextView
    private lateinit var ivRight: ImageView

    init {
        // This must run before loadAttributes, which writes into the lateinit views that initViews
        // assigns.
        initViews(context)
        loadAttributes(context, attributeSet)
    }

    fun setContent(content: String){
        tvContent.text = content
    }

    fun setOnItemClickListener(listener:OnClickListener){
        this.itemClickListener = listener
    }

    fun setRightArrowVisible(visible:Boolean){
        if(visible){
            ivRight.setVisible()
        }else{
            ivRight.setGone()
        }
    }

    /**
     * This takes a color resource id and resolves it, unlike the right_content_color attribute,
     * which is read as a color value.
     */
    fun setRightColor(resId:Int){
        this.tvRightContent.setTextColor(ResourceUtils.getColor(resId))
    }

    fun setRightContent(content:String){
        tvRightContent.text = content
    }

    private fun initViews(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_settings, this)
        tvContent = view.findViewById(R.id.tv_content)
        tvRightContent = view.findViewById(R.id.tv_right)
        ivRight = view.findViewById(R.id.iv_right)
    }

    private fun loadAttributes(context: Context, attributeSet: AttributeSet?) {
        attributeSet?.let {
            context.obtainStyledAttributes(it, R.styleable.SettingsItemView).apply {
                leftContent = getString(R.styleable.SettingsItemView_left_content)
                rightContent = getString(R.styleable.SettingsItemView_right_content)
                // Both visibility flags default to true when the attribute is absent.
                rightIconVisible =
                    getBoolean(R.styleable.SettingsItemView_right_icon_visible, true)
                rightContentVisible =
                    getBoolean(R.styleable.SettingsItemView_right_content_visible, true)
                rightContentColor =
                    getInt(
                        R.styleable.SettingsItemView_right_content_color,
                        context.resources.getColor(R.color.ct_user_name, null)
                    )
                recycle()
            }
        }
        tvContent.text = leftContent
        tvRightContent.text = rightContent
        rightContentColor?.let {
            tvRightContent.setTextColor(it)
        }
        // A null flag, as after code-only construction, counts as false, so the arrow and the
        // right text start hidden.
        if (rightIconVisible == true) {
            ivRight.setVisible()
        } else {
            ivRight.setGone()
        }
        if (rightContentVisible == true) {
            tvRightContent.setVisible()
        } else {
            tvRightContent.setGone()
        }
        // The listener field is read inside the lambda, so setOnItemClickListener can be called
        // after construction; with none set, a click does nothing.
        rootView.setClick {
            itemClickListener?.onClick(rootView)
        }
    }
}
