/*
 * Embeds a CameraView as a web component named camera and reports decoded codes to the page as
 * onScanCode events serialized with fastjson. a(context) creates the view. On an
 * AppCompatActivity, a main-thread coroutine first awaits camera permission, then reads the flash
 * and interval params and binds the result listener, so settings and events take effect only after
 * that. Later param changes update the torch and interval the same way. Web view and activity
 * lifecycle callbacks pause, resume and destroy scanning.
 */
package app.scan.camera

import a.a.a.e.f
import a.a.a.o.u
import a.a.a.x.a_2
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.device.Logger
import app.mtop.model.PermissionManager
import app.webbridge.getLongParam
import app.webbridge.getStringParam
import app.webbridge.launchInActivity
import app.webview.annotation.BridgeRegister
import com.alibaba.fastjson.JSON
import com.tmall.campus.scancode.FlashMode
import com.tmall.campus.scancode.bean.ScanResultEvent
import com.tmall.campus.scancode.widget.CameraView
import kotlinx.coroutines.Dispatchers

@BridgeRegister(1)
class EmbedCameraComponent: a.a.a.e.a_2() {
    /**
     * Null until settings are read; applyTorch does nothing while it is null.
     */
    private var torchEnabled: Boolean? = null
    private var scanInterval: Long? = null

    private fun bindScanListener() {
        // Each decoded result is wrapped as ScanResultEvent(Detail(result)) and dispatched under
        // the name onScanCode as a JSON string.
        cameraView.onScanResultListener = {
                    val detail = ScanResultEvent.Detail(it)
                    val event = ScanResultEvent(detail)
                    a_2.a(b, "onScanCode", JSON.toJSONString(event))
                }
    }

    override fun a(): String = "camera"

    /**
     * Assigned in a(context); any callback that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraView: CameraView

    @SuppressLint("SuspiciousIndentation")
    override fun a(context: Context): View {
        val activity = context as? AppCompatActivity
        cameraView = CameraView(context)
        // Without an AppCompatActivity, no permission request runs and no settings or listener are
        // applied.
        if (activity != null) {
            activity.launchInActivity(Dispatchers.Main) {
                PermissionManager.requestCameraPermissionAwait()
                readSettings()
                bindScanListener()
            }
        }
        return cameraView
    }

    private fun readSettings() {
        // Any flash value other than TORCH_ON's value, including a missing one, sets torchEnabled
        // to false.
        torchEnabled = getStringParam("flash") == FlashMode.TORCH_ON.value
        scanInterval = getLongParam("interval")
        applySettings()
    }

    private fun applySettings() {
        applyTorch()
        applyScanInterval()
    }

    private fun applyTorch() {
        torchEnabled?.let {
            cameraView.setTorch(it)
        }

    }

    private fun applyScanInterval() {
        // A missing or 500 interval becomes 2000, while 3000 is kept; after this scanInterval is
        // never null, so the let below always applies.
        if ((scanInterval ?: 0L) < 2000L) {  // 限制扫码间隔2s以上
            scanInterval = 2000L
        }
        scanInterval?.let {
            cameraView.setRestartDelay(it)
        }
    }

    /**
     * 当显示的组件所在的webview附加到界面调用
     */
    override fun onAttachedToWebView() {
        
        Log.d("EmbedCameraView", "onAttachedToWebView: ")
        super.onAttachedToWebView()
        // Scanning resumes whenever the hosting web view is attached, as well as in onResume.
        cameraView.resumeScan()
        Logger.logInfo("mixComponent", "camera", 1510, true)
    }

    /**
     * 当显示的组件所在的webview从界面移除时调用
     */
    override fun onDetachedFromWebView() {
        Log.d("EmbedCameraView", "onDetachedFromWebView: ")
        super.onDetachedFromWebView()
    }

    override fun execute(name: String?, param: String?, callback: u?): Boolean {
        return super.execute(name, param, callback)
    }

    /**
     * 当组件参数发生变化时调用
     */
    override fun onParamChanged(keys: Array<out String?>?, values: Array<out String?>?) {
        Log.d("EmbedCameraView", "onParamChanged: ")
        super.onParamChanged(keys, values)
        // 更新内部参数
        keys?.forEachIndexed { index, _ ->
            when (keys[index]) {
                "flash" -> {
                    // Values are read by the same index as their keys; a null values array turns
                    // the torch off for flash.
                    torchEnabled = (values?.get(index) == FlashMode.TORCH_ON.value)
                    applyTorch()
                }
                "interval" -> {
                    // The value is parsed from its string form (unreadable gives 0), then clamped to
                    // at least 2000 by applyScanInterval.
                    scanInterval = values?.get(index)?.toLongOrNull() ?: 0L
                    applyScanInterval()
                }
            }
        }

    }

    /**
     * 当外层activity的onPause调用
     */
    override fun onPause() {
        Log.d("EmbedCameraView", "onPause: ")
        super.onPause()
        cameraView.pauseScan()
    }

    /**
     * 当外层activity的onResume调用
     */
    override fun onResume() {
        Log.d("EmbedCameraView", "onResume: ")
        super.onResume()
        cameraView.resumeScan()
    }

    /**
     * 当页面关闭时(不可见)调用该函数。用于释放组件占用的所有资源
     */
    override fun onDestroy() {
        Log.d("EmbedCameraView", "onDestroy: ")
        super.onDestroy()
        // Scanning is paused before destroy releases the view.
        cameraView.pauseScan()
        cameraView.destroy()
    }

    companion object {
        fun registerComponent() {
            // Registers this class under the same name that a() returns.
            f.a("camera", EmbedCameraComponent::class.java, false)
        }
    }

}
