/*
 * Draws a sticky group header over a grid RecyclerView whose adapter positions must match the
 * datas list, and adds bottom spacing under the final row of the last tag group. Each draw pass
 * takes the first visible item and draws a newly inflated header with that item's title, pushing
 * it upward when the group ends within the next row. When the first visible tag differs from the
 * shared currentTag, the new tag is stored and passed to the header-change listener as an Int.
 */
package com.tmall.campus.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.screenshot.ResourceUtils
import com.tmall.campus.ui.R
import com.tmall.campus.ui.bean.SchoolToolsRightInfo

class ItemHeaderDecoration(
    context: Context,
    private var datas: List<SchoolToolsRightInfo>
) : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * This is shared by every instance, so a new decoration starts from whatever tag was last
         * reported.
         */
        var currentTag = "0"
    }

    private var headerChangeListener: ((Int) -> Unit)? = null

    private val headerHeight: Int
    private val inflater: LayoutInflater

    init {
        // This is 30dp in pixels, for example 90 px at density 3.
        headerHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            30f,
            context.resources.displayMetrics
        ).toInt()
        inflater = LayoutInflater.from(context)
    }

    fun setOnHeaderChangeListener(listener: (Int) -> Unit) {
        headerChangeListener = listener
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        try {
            // Items of the trailing row in the last tag group get extra bottom spacing
            val lastData = datas.reversed()[0]
            val list = ArrayList<SchoolToolsRightInfo>().also { list ->
                datas.forEach { if (it.tag == lastData.tag) list.add(it) }
            }
            val lastCount = list.size - 1
            // lastCount is one less than the last group's size. A group of 9 gives 8, so
            // spacingNum is 4 and the last four positions get spacing. A group of 6 gives 5 % 4 =
            // 1, so only the final position gets spacing. A group of 1 gives 0, so no position
            // gets spacing.
            val spacingNum = if (lastCount > 0 && lastCount % 4 == 0) 4 else lastCount % 4
            val lastStartIndex = datas.size - spacingNum
            if (position < datas.size && lastStartIndex <= position) {
                outRect.bottom = ResourceUtils.getDimension2(R.dimen.dp_24).toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (datas.isEmpty()) {
            return
        }
        // Both casts require a GridLayoutManager, and any other layout manager throws
        // ClassCastException.
        val layoutManager = (parent.layoutManager as GridLayoutManager).spanSizeLookup
        val firstVisPos = (parent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val spanSize = layoutManager?.getSpanSize(firstVisPos)
        val view = parent.findViewHolderForLayoutPosition(firstVisPos)?.itemView ?: return

        var tag: String = datas[firstVisPos].tag
        // This is true when any of the next four items has a different tag or does not exist.
        val contactViewNeedHeader = !TextUtils.equals(datas[firstVisPos].tag, datas.getOrNull(firstVisPos + 1)?.tag)
                || !TextUtils.equals(datas[firstVisPos].tag, datas.getOrNull(firstVisPos + 2)?.tag)
                || !TextUtils.equals(datas[firstVisPos].tag, datas.getOrNull(firstVisPos + 3)?.tag)
                || !TextUtils.equals(datas[firstVisPos].tag, datas.getOrNull(firstVisPos + 4)?.tag)
        var b = false
        if (contactViewNeedHeader) {
            // This applies only to single-span items whose bottom edge has risen above
            // headerHeight. The canvas shifts up by the overlap: a bottom at 40 px with a 90 px
            // header shifts by -50.
            if (spanSize == 1 && view.height + view.top < headerHeight) {
                canvas.save()
                canvas.translate(0f, (view.height + view.top - headerHeight).toFloat())
                b = true
            }
        }

        drawHeader(parent, firstVisPos, canvas)

        if (b) canvas.restore()

        if (!TextUtils.equals(tag, currentTag)) {
            currentTag = tag
            // Tags must be numeric strings, because toInt throws NumberFormatException otherwise.
            headerChangeListener?.invoke(currentTag.toInt())
        }

    }

    /**
     * Measures the header against the parent's padded size according to its layout params, then
     * lays it out at the parent's top-left padding before drawing it.
     */
    fun drawHeader(view: RecyclerView, i: Int, canvas: Canvas) {
        val view1 = inflater.inflate(R.layout.item_school_right_title, view, false)
        view1.findViewById<TextView>(R.id.tv_title).text = datas[i].title
        val layoutParams = view1.layoutParams as RecyclerView.LayoutParams
        view1.layoutParams = layoutParams
        val widthSpec = when (layoutParams.width) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> MeasureSpec.makeMeasureSpec(
                view.width - view.paddingLeft - view.paddingRight,
                MeasureSpec.AT_MOST
            )
            ViewGroup.LayoutParams.MATCH_PARENT -> MeasureSpec.makeMeasureSpec(
                view.width - view.paddingLeft - view.paddingRight,
                MeasureSpec.EXACTLY
            )
            else -> MeasureSpec.makeMeasureSpec(layoutParams.width, MeasureSpec.EXACTLY)
        }

        val heightSpec = when (layoutParams.height) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> MeasureSpec.makeMeasureSpec(
                view.height - view.paddingTop - view.paddingBottom,
                MeasureSpec.AT_MOST
            )
            ViewGroup.LayoutParams.MATCH_PARENT -> MeasureSpec.makeMeasureSpec(
                view.height - view.paddingTop - view.paddingBottom,
                MeasureSpec.EXACTLY
            )
            else -> {
                // Any fixed height in the layout is replaced by headerHeight.
                MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY)
            }
        }

        view1.measure(widthSpec, heightSpec)
        view1.layout(
            view.paddingLeft,
            view.paddingTop,
            view.paddingLeft + view1.measuredWidth,
            view.paddingTop + view1.measuredHeight
        )
        view1.draw(canvas)
    }
}
