package com.tmall.campus.ui.widget.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.common.core.device.display.DensityUtil
import app.screenshot.CircularIndex
import app.post.indicator.IndicatorListener
import app.post.indicator.ItemBinder
import com.tmall.campus.ui.R
import com.tmall.campus.ui.base.BaseRecyclerAdapter
import com.tmall.campus.ui.widget.banner.indicator.BaseIndicator
import com.tmall.campus.ui.widget.banner.indicator.CircleIndicator
import com.tmall.campus.ui.widget.banner.indicator.IndicatorType
import com.tmall.campus.ui.widget.banner.indicator.RectIndicator
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * T is the item type shared by the adapter, dataList and the ItemBinder listener. As a
 * DefaultLifecycleObserver, the banner lets a lifecycle it is registered with start, stop and
 * release the timer.
 */
class Banner<T> :
FrameLayout,
DefaultLifecycleObserver
{
    // @JvmOverloads generates the one-, two- and three-argument constructors used by code and by
    // XML inflation.
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = 0):
            super(context, attrs, defAttrStyle) {
        initView(context)
        readAttributes(context, attrs)
    }

    private var backgroundChangeListener: IndicatorListener? = null
    private var pullRefreshColorListener: ItemBinder<T>? = null

    //获取到当前的item的position
    private val currentItem: Int
        get() { return viewPager.currentItem }

    //获取到了当前Adapter里面的总的item的数量
    private val itemCount: Int
        get() { return adapter?.itemCount ?: 0 }

    //获取到了当前的Adapter里面的真实的item的数量，这个里面不包含头部尾部的替身
    private val realCount: Int
        get() { return adapter?.realCount() ?: 0 }

    // The banner's own list of items: setData clears and refills it, and this same list goes to
    // the adapter and to pullRefreshColorListener.
    private val dataList: MutableList<T>
            = mutableListOf()

    //轮播任务执行的时间间隔，单位是毫秒
    private var loopInterval: Long = 3500

    /*该对象就是外层包裹了一个ViewPager的对象*/
    private lateinit var viewPager: ViewPager2
    /*用户开始拖拽或页面惯性滑动时置为true*/
    private var userScrolled: Boolean? = null
    /*当前选中页在ViewPager中的位置，包含头部尾部替身*/
    private var selectedPosition: Int? = null
    /*当前这个Banner的数据适配器*/
    private var adapter: BaseRecyclerAdapter<T>? = null

    companion object

    private var indicatorType: IndicatorType = IndicatorType.CIRCLE
    private var indicator: BaseIndicator? = null

    /*
        通过一个轮播任务来进行轮播
        如果设置了自动轮播的话
     */
    inner class LoopTask(
        banner: Banner<T>
    ): Runnable {
        /**
         * The banner is read through a weak reference, so run returns quietly once it has been
         * collected.
         */
        private val bannerRef
            = WeakReference(banner)
        override fun run() {
            val banner = bannerRef.get()
            if (banner == null) return
            if (!banner.autoLoop) return
            val itemCount = banner.itemCount
            if (itemCount == 0) return
            // 切换到下一页，到末尾后回到第0页
            val nextItemIndex: Int = (banner.currentItem + 1) % itemCount
            // Example: with itemCount 5 and current page 4, (4 + 1) % 5 gives 0. The one-argument
            // ViewPager2 setCurrentItem animates the move.
            banner.setCurrentItem(nextItemIndex)
            val task = banner.loopTask
            // Re-posting keeps the cycle going until stopLoop removes the pending task, autoLoop
            // becomes false or itemCount is 0.
            banner.postDelayed(task, banner.loopInterval)
        }
    }
    private lateinit var loopTask: LoopTask

    private lateinit var cornerPaint: Paint
    // When false, or when cornerRadius is 0 or less, dispatchDraw skips the layer and corner
    // erasing entirely.
    private var roundCorner: Boolean = true
    private var cornerRadius: Float = 16.0f
    // The layer paint has no transfer mode, so restoring the layer composites it normally.
    private lateinit var imagePaint: Paint

    //需要圆角时，在离屏图层上绘制内容后用DST_OUT画笔抠掉四个角
    override fun dispatchDraw(canvas: Canvas) {
        if (! roundCorner || cornerRadius <= 0f) {
            super.dispatchDraw(canvas)
            return
        }
        // Children are drawn into an offscreen layer so the DST_OUT corner paths erase only the
        // banner's own pixels, leaving the corners transparent. restore then composites the layer
        // back.
        canvas.saveLayer(
            RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()),
            imagePaint, Canvas.ALL_SAVE_FLAG
        )
        super.dispatchDraw(canvas)
        drawTopLeftCorner(canvas)
        drawTopRightCorner(canvas)
        drawBottomLeftCorner(canvas)
        drawBottomRightCorner(canvas)
        canvas.restore()
    }

    private var autoLoop: Boolean   //是否进行自动的轮播
            = true
    private var infiniteLoop = true //是否无限循环

    private var downX = 0f
    private var downY = 0f
    private var touchSlop: Int = 0
    private var intercepted = false

    // The timer is touched only while the pager accepts user input, and every path still hands the
    // event to super so the pager receives it.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!viewPager.isUserInputEnabled) {
            return super.dispatchTouchEvent(ev)
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN ->  /*当前有一次的点击事件就停止自动轮播*/ {
                // 按住Banner的时候，停止自动轮播
                stopLoop()
            }
            MotionEvent.ACTION_CANCEL,  /*记得在放开的时候开始轮播，不然就仅仅在onAttachedToWindow()里面轮播了*/
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_OUTSIDE -> {
                // 离开Banner的时候，重新开始自动轮播
                startLoop()
            }
            else -> null
        }
        return super.dispatchTouchEvent(ev)
    }

    // 沿ViewPager方向滑动超过最小滑动距离时，禁止父布局拦截事件
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // Claims the gesture up front. The MOVE branch then hands it back if the drag is
                // not along the pager's axis.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val distanceX = abs(event.x - downX)
                val distanceY = abs(event.y - downY)
                // Example in horizontal mode with touchSlop 8: dx 20 and dy 5 gives true and keeps
                // the parent out, while dx 6 gives false and lets the parent take the gesture.
                intercepted = if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    distanceX > touchSlop && distanceX > distanceY
                } else {
                    distanceY > touchSlop && distanceY > distanceX
                }
                parent.requestDisallowInterceptTouchEvent(intercepted)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The result comes from FrameLayout, so this override only steers the parent and does not
        // decide interception itself.
        return super.onInterceptTouchEvent(event)
    }

    // 附着到窗口时开始轮播，离开窗口时停止轮播
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopLoop()
    }

    // normalColor, selectedColor and needIndicator stay null unless XML attributes were read. A
    // null needIndicator still shows the indicator.
    private var normalColor: Int? = null
    private var selectedColor: Int? = null
    private var needIndicator: Boolean? = null
    private var indicatorWidth: Float = 5.0f
    private var indicatorHeight: Float = 3.0f
    private var indicatorRadius: Float = 4.0f
    private var indicatorSpan: Float = 5.0f
    private var indicatorBottomMargin: Float = 10.0f

    // Copies the banner's sizes and colors into the current indicator's config and refreshes its
    // count. indicatorHeight is written to indicatorOffset, and colors are written only when they
    // were set.
    fun updateIndicator()  {
        indicator?.config?.let {
            it.indicatorWidth = indicatorWidth
            it.indicatorOffset = indicatorHeight
            it.indicatorRadius = indicatorRadius
            it.indicatorSpan = indicatorSpan
            it.bottomMargin = indicatorBottomMargin.toInt()
            it.cornerRadius = cornerRadius
            normalColor?.let { c -> it.indicatorNormalColor = c.toLong() }
            selectedColor?.let { c -> it.indicatorSelectColor = c.toLong() }
        }
        // realCount is 0 while no adapter is attached.
        indicator?.setRealCount((realCount))
        indicator?.requestLayout()
    }

    fun removeIndicatorView() {
        if (indicator?.indicatorView != null) {
            removeView(indicator?.indicatorView)
        }
    }

    // Builds a fresh indicator each call, removing the previous view first so repeated setData
    // calls never stack indicator views. Any type other than RECTANGLE gives a CircleIndicator.
    fun setupIndicator(context: Context) {
        removeIndicatorView()
        indicator = when (indicatorType) {
            IndicatorType.RECTANGLE -> RectIndicator(context)
            else -> CircleIndicator(context)
        }
        updateIndicator()
        // Only an explicit false from the need_indicator attribute hides the indicator.
        if (needIndicator != false) addView(indicator?.indicatorView)
    }

    override fun onStart(owner: LifecycleOwner) {
        startLoop()
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        // Acts only if the pager is still settling. See resumeAtPosition.
        resumeAtPosition(this.selectedPosition)
    }

    override fun onStop(owner: LifecycleOwner) {
        stopLoop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }

    // Does not hand dataList to the adapter, so it must be called before setData for the items to
    // reach it.
    fun setAdapter(adapter: BaseRecyclerAdapter<T>) {
        Log.d("Banner", "setAdapter: ${adapter}")
        this.adapter = adapter
        viewPager.adapter = this.adapter
    }

    // Neither starts nor stops the timer. A task already posted sees false on its next run and
    // stops re-posting. While false, startLoop and stopLoop do nothing.
    fun setAutoLoop(autoLoop: Boolean) {
        this.autoLoop = autoLoop
    }

    fun setCurrentItem(position: Int) {
        viewPager.setCurrentItem( position )
    }

    // Builds the paints, the pager and the loop task. It runs from the constructor before any
    // attribute is read.
    fun initView(context: Context) {
        Log.d("Banner", "init: ${this}")
        imagePaint = Paint()
        imagePaint.setXfermode(null)
        cornerPaint =  Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        cornerPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        // 系统的最小滑动距离
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        /*无限循环时起始位置为1，跳过头部替身*/
        startPosition = if (infiniteLoop) {
            1
        } else {
            0
        }
        pageChangeCallback = BannerOnPageChangeCallback()
        viewPager = ViewPager2(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Keeps two pages on each side of the current one laid out.
            offscreenPageLimit = 2
            /*添加滚动的监听器*/
            registerOnPageChangeCallback(this@Banner.pageChangeCallback!!)
            setPageTransformer(CompositePageTransformer())
        }

        addView(viewPager)
        // The loop task is created last, so it exists before any startLoop call from attach or
        // touch.
        loopTask = LoopTask(this)
    }

    // Each corner path is the corner square minus a quarter circle of radius cornerRadius. With
    // radius 16, the top-left path covers (0,0) to (16,16) outside the arc centred at (16,16).
    fun drawTopLeftCorner(canvas: Canvas) {
        val path = Path().apply {
            moveTo(0f, cornerRadius) // 左边的点
            lineTo(0f, 0f)           // 左上角的顶点
            lineTo(cornerRadius, 0f) // 上边的点
            // 绘制90度弧
            arcTo(
                RectF(
                    0f, 0f, cornerRadius * 2, cornerRadius * 2
                ), -90f, -90f
            )
            close()
        }
        canvas.drawPath(path, cornerPaint)
    }

    fun drawTopRightCorner(canvas: Canvas) {
        val width = width
        val path = Path().apply {
            moveTo(width - cornerRadius, 0f)
            lineTo(width.toFloat(), 0f)
            lineTo(width.toFloat(), cornerRadius)
            // The arc starts at 0° (the right edge point) and sweeps -90° to the top point, which
            // closes the shape back to the starting point.
            arcTo(
                RectF(
                    width - cornerRadius * 2, 0f, width.toFloat(), cornerRadius * 2
                ), 0f, -90f
            )
            close()
        }
        canvas.drawPath(path, cornerPaint)
    }

    fun drawBottomLeftCorner(canvas: Canvas) {
        val height = height
        val path = Path().apply {
            moveTo(0f, height - cornerRadius)
            lineTo(0f, height.toFloat())
            lineTo(cornerRadius, height.toFloat())
            // The arc starts at the bottom point (90°) and sweeps to the left point (180°), which
            // is the path's first point.
            arcTo(
                RectF(
                    0f, height - cornerRadius * 2, cornerRadius * 2, height.toFloat()
                ), 90f, 90f
            )
            close()
        }
        canvas.drawPath(path, cornerPaint)
    }

    fun drawBottomRightCorner(canvas: Canvas) {
        val height = height
        val width = width
        val path = Path().apply {
            moveTo(width - cornerRadius, height.toFloat())
            lineTo(width.toFloat(), height.toFloat())
            lineTo(width.toFloat(), height - cornerRadius)
            arcTo(
                RectF(
                    width - cornerRadius * 2, height - cornerRadius * 2, width.toFloat(), height.toFloat()
                ), 0f, 90f
            )
            close()
        }
        canvas.drawPath(path, cornerPaint)
    }

    private var startPosition = 1

    // Without attrs, every field keeps its initializer value and the colors and needIndicator stay
    // null.
    fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Banner)
            infiniteLoop = typedArray.getBoolean(R.styleable.Banner_isInfiniteLoop, true)
            autoLoop = typedArray.getBoolean(R.styleable.Banner_isAutoLoop, true)
            loopInterval = typedArray.getInt(R.styleable.Banner_loopGapTime,3500).toLong()
            val indicatorValue = typedArray.getInt(R.styleable.Banner_indicatorType, 0)
            // The integer attribute is used as the enum ordinal. A value outside IndicatorType's
            // range throws.
            indicatorType = IndicatorType.values()[indicatorValue]
            indicatorWidth = typedArray.getDimension(
                R.styleable.Banner_indicator_width, DensityUtil.dpToPx(5.0f)
            )
            indicatorHeight = typedArray.getDimension(
                R.styleable.Banner_indicator_height, DensityUtil.dpToPx(3.0f)
            )
            indicatorRadius = typedArray.getDimension(
                R.styleable.Banner_indicator_radius, DensityUtil.dpToPx(4.0f)
            )
            indicatorSpan = typedArray.getDimension(
                R.styleable.Banner_indicator_span, DensityUtil.dpToPx(5.0f)
            )
            indicatorBottomMargin = typedArray.getDimension(
                R.styleable.Banner_indicator_bottom_margin, DensityUtil.dpToPx(10.0f)
            )
            normalColor = typedArray.getColor(
                R.styleable.Banner_indicator_normal_color, 0xffbb86fc.toInt()
            )
            selectedColor = typedArray.getColor(
                R.styleable.Banner_indicator_selected_color, 0xff6200ee.toInt()
            )
            needIndicator = typedArray.getBoolean(R.styleable.Banner_need_indicator, true)
            // The default of 16 is taken as pixels, unlike the indicator defaults, which pass
            // through DensityUtil.dpToPx.
            cornerRadius = typedArray.getDimension(R.styleable.Banner_banner_cornerRadius, 16f)
            roundCorner = typedArray.getBoolean(R.styleable.Banner_need_round_corner, true)
            // The TypedArray must be recycled after use, as the platform requires.
            typedArray.recycle()
        }
    }

    /*
        根据轮播任务来进行ViewPager的显示
        如果是在无限的长度周期中轮播的话，startPosition = 1,否则就是startPostion = 0
     */
    fun setData(data: List<T>) {
        // The indicator is rebuilt before the adapter gets the new items, so updateIndicator
        // inside sees the old count. The count is set again after the data is in place.
        setupIndicator(context)
        dataList.clear()
        dataList.addAll(data)
        adapter?.setData(dataList)
        viewPager.setCurrentItem(startPosition, false)
        indicator?.setRealCount(realCount)
        startLoop()
    }

    //设置轮播任务的时间间隔，最小为1000毫秒
    fun setLoopInterval(interval: Int) {
        // Example: 500 becomes 1000 and 2000 stays 2000. The new value applies from the next post.
        if (interval < 1000) {
            this.loopInterval = 1000
        } else {
            this.loopInterval = interval.toLong()
        }
    }

    fun setOnBackgroundChangeListener(listener: IndicatorListener) {
        this.backgroundChangeListener = listener
    }

    fun setOnPullRefreshColorChangeListener(listener: ItemBinder<T>) {
        this.pullRefreshColorListener = listener
    }

    // 通过调用 stopLoop 和 startLoop 方法来控制该Banner的轮播
    fun setPosition(position: Int) {
        this.stopLoop()
        viewPager.setCurrentItem( position + 1 )
        this.startLoop()
    }

    private var pageChangeCallback: BannerOnPageChangeCallback? = null
    inner class BannerOnPageChangeCallback: ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            Log.d("Banner", "onPageScrollStateChanged: ${this}@Banner ${adapter}")
            when (state) {
                /*拖拽中或惯性滑动中*/
                ViewPager2.SCROLL_STATE_DRAGGING, ViewPager2.SCROLL_STATE_SETTLING -> {
                    userScrolled = true
                }
                /*目标是从滑动->到休息*/
                ViewPager2.SCROLL_STATE_IDLE -> {
                    if (infiniteLoop) {
                        /*停在头部替身时跳到最后一个真实页，停在尾部替身时跳回第一个真实页*/
                        if (selectedPosition == 0 && adapter != null) {
                            // Example with 3 real pages and itemCount 5: resting on 0 jumps to 3,
                            // and resting on 4 jumps to 1, both without animation.
                            val currentIndex = adapter!!.realCount()
                            viewPager.setCurrentItem(currentIndex, false)
                        }
                        else if (selectedPosition == adapter!!.itemCount - 1) {
                            viewPager.setCurrentItem(1, false)
                        }
                        // Fires on every idle state in infinite mode, whether or not a jump
                        // happened.
                        backgroundChangeListener?.onIndicatorReset()
                    }
                }
            }
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            /*指示器的移动（根据当前页面，滑动指示器到指定的位置）*/
            val relPosition = CircularIndex.previousIndex(position, adapter?.realCount() ?: 0)
            indicator?.onPageScrolled(relPosition, positionOffset, positionOffsetPixels)
            pullRefreshColorListener?.bindItems(relPosition, dataList)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Recorded for the idle-state jump and for resumeAtPosition. It stays null until the
            // first selection.
            selectedPosition = position
            Log.d("Banner", "onPageSelected: ${position} ${adapter}")
            val realPosition = CircularIndex.previousIndex(position, adapter?.realCount() ?: 0)
            indicator?.onPageSelected(realPosition)
            backgroundChangeListener?.onIndicatorSelected(realPosition)
        }

    }

    // 页面惯性滑动中时，恢复到记录的位置并重新开始轮播
    fun resumeAtPosition(position: Int?) {
        // Only a settling pager is snapped to the recorded page. With a null position, the loop is
        // restarted without a jump.
        if (viewPager.scrollState == ViewPager2.SCROLL_STATE_SETTLING) {
            position?.let { viewPager.setCurrentItem(position, false) }
            this.startLoop()
        }
    }

    fun release() {
        if (pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback!!)
        }
        // Clearing the field makes a second release skip the unregister call.
        pageChangeCallback = null
        this.stopLoop()
    }

    fun startLoop() {
        if (!autoLoop) return
        // Removing any pending task first keeps at most one task queued, however often startLoop
        // is called.
        this.stopLoop()
        this.postDelayed(loopTask, loopInterval)
    }

    fun stopLoop() {
        // Returns early while autoLoop is false, so it cannot remove a task that was posted before
        // the flag changed.
        if (!autoLoop) return
        removeCallbacks(loopTask)
    }
}
