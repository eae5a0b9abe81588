/*
 * A ConstraintLayout that shows a row of text tags and, when they fill the row, an expand control
 * that opens the full tag list in a BubbleMenu anchored to an arrow icon. Every constructor leads
 * to initViews, which inflates the layout and sets up the RecyclerView, its adapter and an item
 * decoration. setData hands the list to the adapter and installs the click handler that opens the
 * popup. The expanded flag is set when the popup opens and cleared by its dismiss listener. After
 * each redraw of the list, the decoration compares the list's width with its parent's width to
 * show or hide the expand control.
 */
package com.tmall.campus.ui.widget.community

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.device.Logger
import app.screenshot.ResourceUtils
import app.widget.BubbleMenu
import com.tmall.campus.ui.R
import com.tmall.campus.ui.enums.BlockEnum
import pag.ext.setClick
import pag.ext.setInvisible
import pag.ext.setVisible

class PersonalTagView : ConstraintLayout {
    private lateinit var rvTag: RecyclerView
    private lateinit var ivExpand: ImageView
    private lateinit var clExpand: ConstraintLayout

    private var adapter: PersonalTagAdapter? = null

    /**
     * Keeps a second click from opening another popup while one is showing; only the dismiss
     * listener resets it.
     */
    private var expanded = false

    private var popup: BubbleMenu? = null

    private var tagList: List<String> = mutableListOf()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    /**
     * The other two constructors delegate here, so initViews runs exactly once per instance,
     * before any setData call can reach the views or the adapter.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super (
            context,
            attrs,
            defStyle
    ) {
        initViews(context)
    }

    /**
     * The adapter and the click handler both take the same list, so the popup lists the same tags
     * as the row.
     */
    fun setData(data: List<String>) {
        tagList = data
        adapter?.setData(data)
        showBubbleView(data)
    }

    private fun initViews(context: Context) {
        val root = LayoutInflater.from(context).inflate(R.layout.view_personal_tag, this, true)
        rvTag = root.findViewById(R.id.rv_tag)
        ivExpand = root.findViewById(R.id.iv_expand)
        clExpand = root.findViewById(R.id.cl_expand)
        initRecyclerView()
    }

    /**气泡窗口*/
    private fun showBubbleView(data: List<String>) {
        // A click while expanded does nothing, so the popup can only be closed by BubbleMenu's own
        // dismissal.
        clExpand.setClick {
            if (!expanded) {
                Logger.trackControlEvent("Page_zdz_homepage", BlockEnum.COMMUNITY_ITEM_MORE_TAGS.block)
                ivExpand.setImageResource(R.drawable.ic_expand_up)
                val bubbleView = BubbleMenu(context)
                // 在这里布置气泡窗口的内容
                bubbleView.setData(data)
                popup = bubbleView
                // The 12dp and 5dp offsets are converted to whole pixels by truncation before the
                // popup is anchored to the arrow icon.
                popup?.showAnchored(ivExpand, ResourceUtils.getDimension2(R.dimen.dp_12).toInt(), ResourceUtils.getDimension2(R.dimen.dp_5).toInt())
                expanded = true

                // Restores the down arrow and clears the flag, so the next click opens a fresh
                // BubbleMenu.
                popup?.setOnDismissListener {
                    ivExpand.setImageResource(R.drawable.ic_expand_down)
                    expanded = false
                }

            }
        }


    }

    private fun initRecyclerView() {
        adapter = PersonalTagAdapter()
        rvTag.isNestedScrollingEnabled = false
        val layoutManager = TagLayoutManager(rvTag.context)
        rvTag.layoutManager = layoutManager
        rvTag.adapter = adapter
        rvTag.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only position 0 gets no left gap, so the 4dp spacing falls between tags; a
                // detached view, whose position is -1, still gets the gap.
                val position = parent.getChildAdapterPosition(view)
                if (position != 0) {
                    outRect.left = ResourceUtils.getDimension2(R.dimen.dp_4).toInt()
                }
            }

            // Runs after every draw of the list, so the expand control is re-evaluated whenever
            // the tags are laid out or change.
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(c, parent, state)
                // The cast assumes the list sits directly inside a ViewGroup; its width is the
                // space available for the row.
                val parentWidth = (rvTag.parent as ViewGroup).width
                val scrollHeight = rvTag.width
                updateExpandVisibility(parentWidth, scrollHeight)
            }
        })

    }
    private fun updateExpandVisibility(parentWidth: Int, scrollHeight: Int) {
        // With a parent 300px wide, a 300px list shows the control and a 280px list hides it, so
        // it appears only once the tags use the full width.
        if (scrollHeight >= parentWidth) {
            clExpand.setVisible()
        } else {
            clExpand.setInvisible()
        }
    }

}
