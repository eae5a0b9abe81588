/*
 * Draws a horizontal scroll indicator whose handle follows a RecyclerView's horizontal scroll
 * position. After setUpWithRecycleView, scroll events and full adapter changes both call
 * updateHandle. It reads range, offset and extent from the RecyclerView, and slideHandle turns
 * these into the handle's start margin.
 */
package com.tmall.campus.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.tmall.campus.ui.R

/*
    benefits 滚动条
 */
class MemberBenefitsScrollBar : LinearLayout {
    private var handleView: View? = null
    private var recyclerView: RecyclerView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        initView(context)
    }


    /**
     * Inflating with attach set to true returns this layout, and the handle is looked up from the
     * top of its view hierarchy.
     */
    private fun initView(context: Context) {
        handleView = LayoutInflater.from(context).inflate(
            R.layout.view_benefits_scroll_bar,
            this,
            true
        ).rootView.findViewById(R.id.view_bar_handle)
    }

    /**
     * The handle moves on scroll events of this RecyclerView and on data changes of its current
     * adapter. Each call adds another scroll listener.
     */
    fun setUpWithRecycleView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        observeAdapter()
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    updateHandle()
                }
            }
        )
    }

    /**
     * Registers on the adapter present at call time, so with no adapter nothing is observed. Only
     * onChanged is handled, so item-range notifications leave the handle in place until the next
     * scroll.
     */
    private fun observeAdapter() {
        this.recyclerView?.adapter?.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                updateHandle()
            }
        })
    }

    private fun updateHandle() {
        // Without a RecyclerView all three values fall back to 0.
        val scrollRange:Int = recyclerView?.computeHorizontalScrollRange() ?: 0
        val scrollOffset:Int = recyclerView?.computeHorizontalScrollOffset() ?: 0
        val scrollExtent:Int = recyclerView?.computeHorizontalScrollExtent() ?: 0
        slideHandle(scrollOffset,scrollRange,scrollExtent)
    }

    private fun slideHandle(scrollOffset:Int, scrollRange:Int, scrollExtent:Int) {
        Log.d("BenefitsScrollBar", "doSlide: $scrollOffset $scrollRange $scrollExtent")
        val trackWidth = width
        val handleWidth = handleView?.width ?: 0
        // Maps the scrolled fraction onto the free track width. Example: offset 200, range 1000,
        // extent 600, track 100 and handle 20 give 200 / 400 * 80 = 40.
        val handleOffset = (scrollOffset.toFloat() / (scrollRange - scrollExtent) * (trackWidth - handleWidth))
        // The cast requires the handle's params to be LinearLayout.LayoutParams or a subclass of
        // it.
        val layoutParams = handleView?.layoutParams as LayoutParams
        layoutParams.marginStart = handleOffset.toInt()
        handleView?.layoutParams = layoutParams
    }
}
