package e.q.a.c.webview

import android.content.ActivityNotFoundException
import android.net.Uri
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.mtop.model.PermissionManager
import app.screenshot.ResourceUtils
import com.tmall.campus.bizwebview.R
import com.tmall.campus.bizwebview.ui.NativeWebActivity
import com.tmall.campus.permission.PermissionState

class ChromeClient(val activity: NativeWebActivity) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // Titles starting with "http" are skipped, so a page whose title is its URL leaves the bar
        // unchanged.
        if (!title.isNullOrEmpty() && !title.startsWith("http")) {
            activity.titleBar.setTitle(title)
        }
    }

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        try {
            Log.d("NativeWebActivity","onShowFileChooser: ${PermissionManager.checkPermissionState(activity, NativeWebActivity.getTakePhotoPermissions())}")
            // The callback is stored first, so launchImageChooser or clearFilePathCallback can act
            // on it later.
            activity.filePathCallback = filePathCallback
            when(PermissionManager.checkPermissionState(activity,
                NativeWebActivity.getTakePhotoPermissions()
            )){
                PermissionState.ALLOWED -> activity.launchImageChooser()
                PermissionState.DENY -> activity.showCameraPermissionDialog()
                else -> {
                    PermissionManager.requestPermissions(
                        NativeWebActivity.getTakePhotoPermissions(),
                        ResourceUtils.getString2(R.string.camera_permission_content))
                    {allow ->
                        if (allow) activity.launchImageChooser() else activity.clearFilePathCallback()
                    }
                }
            }
        }catch (e: ActivityNotFoundException){
            Log.d("NativeWebActivity","onShowFileChooser: exception: ${e.message}")
            return false
        }
        // Returning true means this client has taken ownership of filePathCallback and must answer
        // it later.
        return true
    }
}
