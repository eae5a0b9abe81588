/*
 * Hosts a camera preview inside a FrameLayout and drives the mPaaS scan service to decode codes
 * from it. initialize inflates the layout, picks a SurfaceView or a TextureView from the renderer
 * system property, creates the scan service and a ScanEngineController, then binds the display.
 * resumeScan enables scanning and posts camera setup, which opens the camera, while pauseScan and
 * destroy tear it down and cancel pending restarts. setScanResult turns a decode result into type
 * and text, and notifyScanResult delivers them on the UI thread and re-enables scanning after
 * restartDelay. The flags scanPaused, scanDisabled and surfaceAvailable gate when these steps
 * actually run.
 */
package com.tmall.campus.scancode.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import com.alipay.mobile.bqcscanservice.BQCCameraParam
import com.alipay.mobile.bqcscanservice.BQCScanCallback
import com.alipay.mobile.bqcscanservice.BQCScanEngine
import com.alipay.mobile.bqcscanservice.BQCScanResult
import com.alipay.mobile.bqcscanservice.CameraHandler
import com.alipay.mobile.bqcscanservice.MPaasScanService
import com.alipay.mobile.bqcscanservice.impl.MPaasScanServiceImpl
import com.alipay.mobile.mascanengine.IOnMaSDKDecodeInfo
import com.alipay.mobile.mascanengine.MaScanCallback
import com.alipay.mobile.mascanengine.MaScanResult
import com.alipay.mobile.mascanengine.MultiMaScanResult
import com.tmall.campus.scancode.R
import com.tmall.campus.scancode.ScanType
import app.device.Logger
import app.scan.engine.ListenerHolder
import app.scan.engine.ScanEngineController
import app.scan.engine.ScanEngineLifecycle
import app.scan.camera.CameraScanCallback
import app.scan.camera.CameraSurfaceCallback
import app.scan.camera.MaScanResultListener
import app.scan.camera.RectCalculator
import app.scan.view.AutoZoomController
import java.lang.reflect.InvocationTargetException

class CameraView : FrameLayout, ScanEngineController.EngineProvider {

    private lateinit var rootViewGroup: View
    private lateinit var textureView: APTextureView

    private lateinit var surfaceView: SurfaceView

    internal lateinit var bqcScanService: MPaasScanService
    internal lateinit var cameraScanHandler: CameraHandler
    internal lateinit var scanHandler: ScanEngineController
    /**
     * Set from outside this class; bindDisplay only binds the SurfaceView path once this is
     * non-null and surfaceAvailable is true.
     */
    internal var surfaceHolder: SurfaceHolder? = null

    // 自动调整焦距
    private lateinit var autoZoomOperator: AutoZoomController

    //专门调整扫描框的计算器
    private val rectCalculator = lazy { RectCalculator() }
    /**
     * Reading this getter creates the RectCalculator on first use, and later reads return that
     * same instance.
     */
    private val currentRectCalculator get() = rectCalculator.value

    private var scanType: ScanType = ScanType.SCAN_MA
    private var maEngineType: BQCCameraParam.MaEngineType = BQCCameraParam.MaEngineType.DEFAULT

    /**
     * Fixed once in initialize from isSkiaGlUsed; true means the SurfaceView is used, false means
     * the TextureView, and only the chosen lateinit view is ever initialized.
     */
    private var useNewSurface = false

    /**
     * Both branches of bindDisplay bind nothing until this is true.
     */
    internal var surfaceAvailable = false

    /**
     * Cleared by startScanning; while true, startPreviewIfReady does not init the camera and
     * updateScanType leaves scanning disabled.
     */
    internal var scanPaused = false

    /**
     * Null until applyScanRegion first computes it; after that the same rectangle is reused and is
     * not recomputed.
     */
    private var scanRegion: Rect? = null

    /**
     * When true, openCamera and updateScanType leave scanning off.
     */
    private var scanDisabled = false

    internal var cameraHandle: Long = -1

    /**
     * pauseScan sets this to -1 and resumeScan sets it to 1.
     */
    internal var cameraState: Int = 0
    private var previewStopped = false

    internal var torchOn: Boolean = false

    /**
     * Delay in milliseconds before scanning is re-enabled after a result; setRestartDelay changes
     * it.
     */
    private var restartDelay: Long = 2000

    /**
     * A value of zero or less makes applyScanRegion use the full view width or height instead.
     */
    private var scanWidth = 0
    private var scanHeight = 0

    var isDestroyed = false

    /**
     * Main-looper handler that holds only the delayed restarts, so cancelPendingRestart can clear
     * it wholesale.
     */
    private val mHandler = lazy { Handler(Looper.getMainLooper()) }

    var onScanResultListener: ((String?) -> Unit)? = null

    private val scanCallback: BQCScanCallback = CameraScanCallback(this)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context)
    }

    /**
     * 底层sdk返回的对象，是个基类，我们转型为实例类，获取里面的结果，进行分发。
     */
    internal fun setScanResult(multiMaScanResult: BQCScanResult?) {
        // The torch is switched off for every result, even an empty one, and torchOn is left
        // unchanged here.
        bqcScanService.setTorch(false)
        var resultType = "UNKNOWN"
        // A multi result yields its first entry and a single MaScanResult yields its own text;
        // null, any other subclass or a thrown exception yields an empty string, which is still
        // passed on.
        val mScanResultStr: String = try {
            if (multiMaScanResult != null) {
                if (multiMaScanResult is MultiMaScanResult && multiMaScanResult.maScanResults.isNotEmpty()) {
                    val maScanResult = multiMaScanResult.maScanResults[0]
                    resultType = maScanResult.type.toString()
                    maScanResult.text
                } else if (multiMaScanResult is MaScanResult) {
                    resultType = multiMaScanResult.type.toString()
                    multiMaScanResult.text
                } else {
                    ""
                }
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        notifyScanResult(resultType, mScanResultStr)
    }

    val isSkiaGlUsed get(): Boolean {
        // Below API 26 the SurfaceView path is never chosen.
        if (Build.VERSION.SDK_INT < 26) {
            return false
        }
        var skiaGlUsedStr: String? = null
        // Reads the hidden debug.hwui.renderer property through reflection; each listed failure is
        // only logged and leaves the value null, which then counts as false.
        try {
            @SuppressLint("PrivateApi")
            val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getMethod("get", String::class.java)
            skiaGlUsedStr = method.invoke(null, "debug.hwui.renderer") as String
        } catch (e: IllegalAccessException) {
            Log.e("skiaGlUsedDetect", "IllegalAccessException error")
        } catch (e: InvocationTargetException) {
            Log.e("skiaGlUsedDetect", "InvocationTargetException error")
        } catch (e: ClassNotFoundException) {
            Log.e("skiaGlUsedDetect", "ClassNotFoundException error")
        } catch (e: NoSuchMethodException) {
            Log.e("skiaGlUsedDetect", "NoSuchMethodException error")
        }
        return if (TextUtils.isEmpty(skiaGlUsedStr)) {
            false
        } else {
            // Only the exact value skiagl counts as true.
            TextUtils.equals(skiaGlUsedStr, "skiagl")
        }
    }

    fun pauseScan() {
        // The order matters here: stop the preview, release the camera handle, drain the
        // controller, then drop any delayed restart so it cannot re-enable scanning after the
        // pause.
        cameraState = -1
        previewStopped = false
        stopPreview()
        cameraScanHandler.release(cameraHandle)
        scanHandler.drain()
        cancelPendingRestart()
        Logger.logDebug("CameraView", "onPause")
    }

    fun resumeScan() {
        // startScanning runs first because it clears scanPaused, which would otherwise stop
        // startPreviewIfReady.
        cameraState = 1
        startScanning()
        startPreviewIfReady()
        Logger.logDebug("CameraView", "onResume")
    }

    fun stopPreview() {
        Log.i("CameraView", "Real stop preview called ! ")
        cameraScanHandler.closeCamera()
        scanHandler.disableScan()
    }

    fun startScanning() {
        scanHandler.enableScan()
        scanPaused = false
    }

    fun startPreviewIfReady() {
        // Exceptions thrown while scheduling are swallowed, so a failed setup shows only as a
        // stack trace.
        if (!(previewStopped || scanPaused)) {
            try {
                scheduleInitCamera()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun scheduleRestart() {
        // Called after each delivered result; pauseScan and destroy cancel it if it is still
        // pending.
        mHandler.value.postDelayed({
            startScanning()
        }, restartDelay)
    }

    fun openCamera() {
        // Starts from the base parameter map and adds the frame-callback flag before configuring
        // and opening the camera.
        cameraScanHandler.configAndOpenCamera(
            buildCameraParams().apply {
                put("key_support_frame_callback", "yes")
            }
        )
        if (!scanDisabled) {
            bqcScanService.setScanEnable(true)
        }
    }

    fun setTorch(enabled: Boolean) {
        torchOn = enabled
        bqcScanService.setTorch(enabled)
    }

    fun setZoom(value: Int) {
        bqcScanService.setZoom(value)
    }

    fun bindDisplay() {
        // The TextureView path needs only surfaceAvailable, while the SurfaceView path also needs
        // a holder; when neither condition holds, nothing is bound.
        when {
            !useNewSurface -> if (surfaceAvailable) {
                bqcScanService.setDisplay(textureView)
                cameraScanHandler.onSurfaceViewAvailable()
                scanHandler.registerMaEngine()
                // Forcing the update reapplies the current scan type to the newly registered
                // engine, even though the type itself is unchanged.
                updateScanType(scanType, maEngineType, true)
            }
            surfaceAvailable && surfaceHolder != null -> {
                bqcScanService.setDisplay(surfaceView)
                cameraScanHandler.onSurfaceViewAvailable()
                scanHandler.registerMaEngine()
                updateScanType(scanType, maEngineType, true)
            }
        }
    }


    /**
     * 相机参数
     *
     * @return 需要的参数集合
     */
    internal fun buildCameraParams(): MutableMap<String, Any> {
        // Returns a new map on each call, so callers such as openCamera can add entries without
        // affecting later calls.
        val baseParams = LinkedHashMap<String, Any>().apply {
            put("support_picture_size", "no")
            put("enable_compatible", "no")
            get("stop_cancel_focus")
            put("merge_camera_param", ",,,,yes,,yes,c_picture,,")
        }
        return baseParams
    }

    internal fun applyScanRegion() {
        // 预览为全尺寸
        val viewWidth: Int
        val viewHeight: Int
        // Measures whichever view is the live preview, so the lateinit view that was never set is
        // not read.
        if(!useNewSurface) {
            viewWidth = textureView.getWidth()
            viewHeight = textureView.getHeight()
        }else {
            viewWidth = surfaceView.getWidth()
            viewHeight = surfaceView.getHeight()
        }
        scanRegion ?: let {
            // Centres the scan box inside the view; for example, a 1080x1920 view with scanWidth
            // 600 and scanHeight 0 gives a 600x1920 box at left 240, top 0.
            val with = if (scanWidth <= 0) {
                viewWidth
            } else {  // TODO: 处理scanWidth > surfaceView.width
                scanWidth
            }
            val height = if (scanHeight <= 0) {
                viewHeight
            } else {  // TODO: 处理scanHeight > surfaceView.height
                scanHeight
            }

            // 用户传入设计稿相对位置
            val left = (viewWidth - with) / 2
            val top = (viewHeight - height) / 2
            // The calculator maps these view coordinates using the service's camera.
            scanRegion = currentRectCalculator.calculateScanRegion(
                bqcScanService.camera,
                viewWidth,
                viewHeight,
                left,
                top,
                with,
                height
            )
        }
        bqcScanService.setScanRegion(scanRegion)
        // 自动对焦区域
        currentRectCalculator.calculateFocusArea()?.let {
            bqcScanService.setFocusArea(it)
        }
    }

    /**
     * surface类型分surfaceView 和textureView
     */
    fun initSurface() {
        when (useNewSurface) {
            true -> {
                surfaceView = rootViewGroup.findViewById(R.id.surfaceView)
                surfaceView.visibility = View.VISIBLE
                // Only the SurfaceView registers a surface callback; the TextureView path relies
                // on bindDisplay alone.
                surfaceView.holder?.addCallback(CameraSurfaceCallback(this))
            }
            else -> {
                textureView = rootViewGroup.findViewById(R.id.textureView)
                textureView.visibility = View.VISIBLE
            }
        }
        bindDisplay()
    }

    /**
     * 释放相机
     */
    fun destroy() {
        // Marked destroyed first; the service, the controller's resources and thread, pending
        // restarts and the zoom controller are then released in turn.
        isDestroyed = true
        bqcScanService.serviceOut(null)
        scanHandler.releaseResources()
        scanHandler.quitThread()
        cancelPendingRestart()
        autoZoomOperator.releaseView()
        ScanEngineLifecycle.onViewDestroyed()
        Logger.logDebug("CameraView", "onDestroy")
    }

    internal fun cancelPendingRestart() {
        mHandler.value.removeCallbacksAndMessages(null)
    }

    fun initialize(context: Context) {
        // Each step here depends on an earlier one: useNewSurface must be known before the service
        // parameters and initSurface, and scanHandler must exist before initSurface, because
        // bindDisplay calls it.
        rootViewGroup = LayoutInflater.from(context).inflate(R.layout.view_camera, this, true)
        useNewSurface = isSkiaGlUsed
        ScanEngineLifecycle.onViewCreated()
        autoZoomOperator = AutoZoomController(this)
        bqcScanService = MPaasScanServiceImpl()
        bqcScanService.serviceInit(null)
        val scanServiceParams = HashMap<String, String>()
        // Tells the service which surface type the view chose.
        scanServiceParams[// 纹理类型默认旧版本纹理
            "scan_use_new_surface"] = if (useNewSurface) "yes" else "no"
        bqcScanService.setServiceParameters(scanServiceParams)
        cameraScanHandler = bqcScanService.cameraHandler
        // 扫描引擎控制类
        scanHandler = ScanEngineController()
        scanHandler.setScanService(bqcScanService)
        initSurface()
    }

    fun setRestartDelay(delayMs: Long) {
        restartDelay = delayMs
    }

    override fun createEngineCallback(type: ScanType?): BQCScanEngine.EngineCallback {
        // Only SCAN_MA gets a listener; any other type, including null, makes the non-null
        // assertion throw NullPointerException.
        return (if (type == ScanType.SCAN_MA) MaScanResultListener(this) else null)!!
    }

    fun notifyScanResult(type: String, text: String) {
        Log.d("CameraView", "onScanResult: $text")
        // Delivery is posted to the view's UI queue: the global listener receives type and text,
        // the lambda receives text only, and a delayed restart follows.
        post{
            ListenerHolder.getListener()?.onEvent(type, text)
            onScanResultListener?.invoke(text)
            scheduleRestart()
        }
    }

    fun scheduleInitCamera() {
        // Posted so that width and height reflect the laid-out view; scanRegion may still be null
        // here if applyScanRegion has not run yet.
        post {
            val size = Point(width, height)
            bqcScanService.setScanRegion(scanRegion, size)
            cameraScanHandler.init(context, scanCallback)
            scanHandler.attach(context, this)
            openCamera()
        }
    }

    fun updateScanType(
        scanType: ScanType,
        maEngineType: BQCCameraParam.MaEngineType,
        force: Boolean
    ) {
        // Scanning is disabled before the type is switched and re-enabled only when it is neither
        // disabled nor paused; the same type without force changes nothing.
        if (force || this.scanType != scanType) {
            scanHandler.disableScan()
            this.scanType = scanType
            this.maEngineType = maEngineType
            scanHandler.setScanType(this.scanType, this.maEngineType)
            if (!scanDisabled && !scanPaused) {
                scanHandler.enableScan()
            }
        }
    }

    companion object

    interface MaDecodeCallback : MaScanCallback, IOnMaSDKDecodeInfo
}
