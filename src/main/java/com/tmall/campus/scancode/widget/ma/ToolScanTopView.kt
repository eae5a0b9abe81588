package com.tmall.campus.scancode.widget.ma

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.hardware.Camera
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.scan.camera.RectCalculator
import com.alipay.mobile.mascanengine.MaPictureEngineService
import com.alipay.mobile.mascanengine.MaScanResult
import com.tmall.campus.scancode.R
import com.tmall.campus.scancode.activity.ToolsCaptureActivity

/**
 * Overlay of the scan screen: the scan frame with the dimmed surround, the tip under it, the back
 * and album buttons and the torch button (shown in the dark or while the torch is on). It maps the
 * frame into preview coordinates for the scan service and decodes pictures picked from the gallery.
 */
class ToolScanTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface TopViewCallback {
        /** Switches the torch; returns whether it is on now. */
        fun toggleTorch(): Boolean

        /** The album button: pick a picture to decode. */
        fun onSelectPhoto()

        /** A code decoded from a picked picture (null when it holds none). */
        fun onScanResult(result: MaScanResult?)
    }

    private var callback: TopViewCallback? = null
    private var owner: ToolsCaptureActivity? = null
    private val frameRect = Rect()
    private val rectCalculator = RectCalculator()
    private var cropRect: Rect? = null
    private var torchOn = false
    private var zoomedIn = false
    private val maskPaint = Paint().apply { color = 0x99000000.toInt() }
    private val cornerPaint = Paint().apply { color = Color.WHITE; strokeWidth = dp(4f) }

    private val tipsView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        gravity = Gravity.CENTER
    }
    private val torchView = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        compoundDrawablePadding = dp(4f).toInt()
        visibility = GONE
        setOnClickListener { showTorch(callback?.toggleTorch() == true) }
    }
    private val backView = ImageView(context).apply {
        setImageResource(R.drawable.scan_back)
        contentDescription = context.getString(R.string.scan_title_back)
        setOnClickListener { owner?.onBackPressed() }
    }
    private val albumView = TextView(context).apply {
        text = context.getString(R.string.scan_title_album)
        setTextColor(Color.WHITE)
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.scan_photo, 0, 0, 0)
        setOnClickListener { callback?.onSelectPhoto() }
    }

    init {
        setWillNotDraw(false)
        val bar = dp(48f).toInt()
        addView(backView, LayoutParams(bar, bar, Gravity.TOP or Gravity.START).apply { topMargin = bar / 2 })
        addView(albumView, LayoutParams(LayoutParams.WRAP_CONTENT, bar, Gravity.TOP or Gravity.END).apply {
            topMargin = bar / 2; marginEnd = bar / 3
        })
        addView(tipsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(torchView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
        showTorch(false)
    }

    fun setTips(tips: String?) {
        tipsView.text = tips
    }

    fun setTopViewCallback(callback: TopViewCallback?) {
        this.callback = callback
    }

    fun setOwner(owner: ToolsCaptureActivity?) {
        this.owner = owner
    }

    fun release() {
        callback = null
        owner = null
    }

    /** Places the scan frame: a centred square of 70% of the width, a little above the middle. */
    fun refreshRegion() {
        if (width <= 0 || height <= 0) return
        val side = width * 7 / 10
        val left = (width - side) / 2
        val top = (height - side) * 2 / 5
        frameRect.set(left, top, left + side, top + side)
        (tipsView.layoutParams as LayoutParams).topMargin = frameRect.bottom + dp(16f).toInt()
        (torchView.layoutParams as LayoutParams).topMargin = frameRect.bottom - dp(56f).toInt()
        requestLayout()
        invalidate()
    }

    /** The scan frame in preview coordinates of camera, for a preview view of width x height. */
    fun calculateCropRect(camera: Camera?, width: Int, height: Int): Rect? {
        if (frameRect.isEmpty) refreshRegion()
        cropRect = rectCalculator.calculateScanRegion(
            camera, width, height, frameRect.left, frameRect.top, frameRect.width(), frameRect.height()
        )
        return cropRect
    }

    fun getCropWidth(): Int = cropRect?.width() ?: 0

    fun getScanRegion(): Rect? = rectCalculator.calculateFocusArea()

    /** Decodes the picked picture off the main thread and hands the result to the callback. */
    fun setImageUri(uri: Uri) {
        val resolver = context.applicationContext.contentResolver
        Thread({
            val result = try {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
                var sample = 1
                while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1600) sample *= 2
                val bitmap = resolver.openInputStream(uri)?.use {
                    BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
                }
                MaPictureEngineService().process(bitmap)
            } catch (e: Exception) {
                null
            }
            post { callback?.onScanResult(result) }
        }, "ScanPicture").start()
    }

    /** A dark preview offers the torch. */
    fun onGetAvgGray(avgGray: Int) {
        post { if (!torchOn) torchView.visibility = if (avgGray < DARK_GRAY) VISIBLE else GONE }
    }

    /** A code that fills little of the frame: zoom in once. */
    fun onGetMaProportion(proportion: Float) {
        if (proportion > 0f && proportion < SMALL_CODE && !zoomedIn) {
            zoomedIn = true
            post { owner?.setZoomLevel(ZOOM_IN_LEVEL) }
        }
    }

    private fun showTorch(on: Boolean) {
        torchOn = on
        torchView.text = context.getString(if (on) R.string.scancode_close_torch else R.string.scancode_open_torch)
        torchView.setCompoundDrawablesWithIntrinsicBounds(0, if (on) R.drawable.torch_on else R.drawable.torch_off, 0, 0)
        if (on) torchView.visibility = VISIBLE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        post { refreshRegion() }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (frameRect.isEmpty) return
        val r = frameRect
        canvas.drawRect(0f, 0f, width.toFloat(), r.top.toFloat(), maskPaint)
        canvas.drawRect(0f, r.bottom.toFloat(), width.toFloat(), height.toFloat(), maskPaint)
        canvas.drawRect(0f, r.top.toFloat(), r.left.toFloat(), r.bottom.toFloat(), maskPaint)
        canvas.drawRect(r.right.toFloat(), r.top.toFloat(), width.toFloat(), r.bottom.toFloat(), maskPaint)
        val len = dp(20f)
        val l = r.left.toFloat()
        val t = r.top.toFloat()
        val rt = r.right.toFloat()
        val b = r.bottom.toFloat()
        canvas.drawLines(
            floatArrayOf(
                l, t, l + len, t, l, t, l, t + len,
                rt, t, rt - len, t, rt, t, rt, t + len,
                l, b, l + len, b, l, b, l, b - len,
                rt, b, rt - len, b, rt, b, rt, b - len
            ), cornerPaint
        )
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private companion object {
        const val DARK_GRAY = 60
        const val SMALL_CODE = 0.15f
        const val ZOOM_IN_LEVEL = 10
    }
}
