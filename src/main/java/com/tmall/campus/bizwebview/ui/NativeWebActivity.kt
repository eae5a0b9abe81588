/*
 * Shows the page given in the url extra in a plain WebView and answers its image-upload requests.
 * launchImageChooser creates a camera target URI and opens one chooser that offers both a gallery
 * pick and a camera capture, with request code 0. onActivityResult passes the picked or captured
 * URIs to filePathCallback. Cancellation and permission-dialog dismissal answer that callback with
 * null. cameraImageUri is deleted whenever it ends up unused.
 */
package com.tmall.campus.bizwebview.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.screenshot.ResourceUtils
import app.campus.web.PermissionSettings
import e.q.a.c.webview.ChromeClient
import e.q.a.c.webview.NativeWebViewClient
import com.didi.drouter.annotation.Router
import com.tmall.campus.bizwebview.R
import com.tmall.campus.ui.widget.CampusTitleBar
import com.tmall.campus.ui.widget.dialog.NormalConfirmDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 普通跳转网页
 */
@Router(path = "/system/web")
class NativeWebActivity : AppCompatActivity() {

    companion object {
        /**
         * Lazy, so the array is built on the first request and then shared by every caller of
         * getTakePhotoPermissions.
         */
        private val takePhotoPermission = lazy {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

        fun getTakePhotoPermissions() = takePhotoPermission.value
    }


    internal val webView by lazy { findViewById<WebView>(R.id.web_container) }
    internal val titleBar by lazy { findViewById<CampusTitleBar>(R.id.title_bar) }

    /**
     * Pending answer to a page's file chooser; it is answered once and then set to null so a
     * second answer cannot reach the same callback.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    internal fun clearFilePathCallback() {
        // A null value tells the page that nothing was chosen.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    /**
     * Target the camera writes its photo to; it is set before the chooser opens, so
     * onActivityResult can either return it or delete it.
     */
    var cameraImageUri: Uri? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.system_webview)
        val url = intent.getStringExtra("url")
        // With no url there is nothing to load, so the activity closes before it configures the
        // WebView.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        webView.settings.javaScriptEnabled = true // 允许使用js
        webView.settings.domStorageEnabled = true
        webView.settings.builtInZoomControls = false
        //设置是否加载外部资源
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.settings.loadWithOverviewMode = true
        webView.webViewClient = NativeWebViewClient(this)
        webView.webChromeClient = ChromeClient(this)
        webView.loadUrl(url)
        titleBar.setOnLeftClickListener {
            finish()
        }
    }

    fun launchImageChooser() {
        // Builds the display name from the current time, in the form IMG_<date>_<time>.jpg.
        val timeStamp = SimpleDateFormat("yyyyMMdd_hhmmss", Locale.CHINA).format(System.currentTimeMillis())
        val imageFileName = "IMG_$timeStamp.jpg"
        // From Android Q on, a MediaStore row is inserted, and the result is null if the insert
        // fails; older versions point at a file in the root of external storage.
        cameraImageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            createImageUri(imageFileName)
        } else {
            val filePath = (Environment.getExternalStorageDirectory()
                .absolutePath) + File.separator + imageFileName
            Uri.fromFile(File(filePath))
        }

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera saves to cameraImageUri, so a capture usually comes back with neither data
        // nor clipData and falls through to the camera branch.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)

        val selectionIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        val chooser = Intent.createChooser(selectionIntent, "选择上传方式")
        // The camera intent is listed beside the gallery pick in the same chooser, so both return
        // through request code 0.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent))
        startActivityForResult(chooser, 0)
    }

    /**
     * Dismissing with true opens the app settings; every dismissal answers the pending upload with
     * null so the page is not left waiting.
     */
    fun showCameraPermissionDialog() {
        val dialog = NormalConfirmDialog.newInstance(
            ResourceUtils.getString2(R.string.camera_permission_title),
            ResourceUtils.getString2(R.string.camera_permission_content)
        )
        dialog.setOnDismissListener {
            if (it == true) {
                PermissionSettings.openSettings(this)
            }
            clearFilePathCallback()
        }
        dialog.show(supportFragmentManager, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On cancel or failure, the camera row created in advance is discarded and the page
        // receives null.
        if (resultCode != RESULT_OK) {
            deleteUnusedCameraImage()
            clearFilePathCallback()
            return
        }
        when (requestCode) {
            0 -> if (filePathCallback != null) {
                val result = ArrayList<Uri>()
                val singleUri = data?.data
                val datas = data?.clipData
                // Checks a single URI first, then clip items, then the camera target; for example,
                // a gallery pick of two images arrives as clipData with itemCount 2, and result
                // holds both.
                if (singleUri != null) {
                    // 从相册选择单张图片后返回data
                    result.add(singleUri)
                } else if (datas != null) {
                    // 从相册选择多张图片后返回datas
                    for (i in 0 until datas.itemCount) {
                        datas.getItemAt(i)?.uri?.let {
                            result.add(it)
                        }
                    }
                } else {
                    // 从相机拍摄图片返回cameraImage
                    cameraImageUri?.let {
                        result.add(it)
                    }
                }
                // After a gallery pick the camera row made in launchImageChooser is unused and
                // gets removed; after a capture it is kept and returned.
                if (cameraImageUri !in result) deleteUnusedCameraImage()
                filePathCallback?.onReceiveValue(result.toTypedArray())
                filePathCallback = null
            }
        }
    }

    /**
     * Inserts a MediaStore image row named filename and returns its content URI, or null if the
     * insert fails.
     */
    private fun createImageUri(filename: String): Uri? {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, filename)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
        values.put(MediaStore.Images.Media.TITLE, filename)
        return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    private fun deleteUnusedCameraImage() {
        // Only Q and later created a MediaStore row, so only there is one deleted; on older
        // versions the field is just cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cameraImageUri?.let { contentResolver.delete(it, null, null) }
        }
        cameraImageUri = null
    }
}
