/*
 * Holds the click callbacks that QuickLinkItemClick invokes for quick-link entries. The one- and
 * two-argument constructors delegate to the three-argument one, so initInflater runs whichever
 * constructor is used.
 */
package com.tmall.campus.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.screenshot.ResourceUtils
import com.tmall.campus.ui.R
import com.tmall.campus.ui.bean.QuickLinkResourceCode

class QuickLinkView : LinearLayout {

    /**
     * Given an entry's jumpUrl; while it is null, taps on ordinary entries are ignored.
     */
    var onItemClickListener: ((String) -> Unit)? = null
    // 学校中心
    var onSchoolToolsItemClickListener: ((String) -> Unit)? = null
    // 全部快捷通道
    var onAllQuickLinkClickListener: (() -> Unit)? = null

    private val functions: MutableList<QuickLinkResourceCode.QuickLinkInfo> by lazy {
        mutableListOf()
    }

    private lateinit var inflater: LayoutInflater

    private val horizontalPadding = ResourceUtils.getDimension2(R.dimen.dp_16).toInt()
    private val verticalPadding = ResourceUtils.getDimension2(R.dimen.dp_8).toInt()
    private val iconMargin = ResourceUtils.getDimension2(R.dimen.dp_12).toInt()

    /**
     * Passing 0 as defStyleAttr applies no default style attribute.
     */
    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initInflater(context)
    }

    private fun initInflater(context: Context) {
        inflater = LayoutInflater.from(context)
    }

    companion object {

    }
}
