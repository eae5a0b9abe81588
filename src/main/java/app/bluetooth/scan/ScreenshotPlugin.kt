/*
 * Bridge plugin that answers "getScreenshot" with the most recent screenshot. It reads the URI
 * stored under "last_screenshot_uri", resolves it to a file path, decodes the image at half
 * resolution, re-encodes it as JPEG and returns it as Base64 under "screenshot". The work runs
 * through launchInWebView on Dispatchers.IO, so execute returns true before any reply is sent.
 * Each failure sends exactly one error and ends the coroutine.
 */
package app.bluetooth.scan

import a.a.a.o.j
import a.a.a.o.u
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import app.webview.annotation.BridgeRegister
import app.common.FileUtils2
import app.device.Logger
import app.storage.MmkvStore
import app.webbridge.launchInWebView
import app.webbridge.sendError
import app.webbridge.sendJson
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

@BridgeRegister(1)
class ScreenshotPlugin : j() {


    override fun execute(
        action: String?,
        rawParam: String?,
        callback: u?
    ): Boolean {
        Logger.logDebug("FeedbackJsBridge", "execute: " + action)
        if ("getScreenshot" == action) {
            captureScreenshot(callback)
        } else {
            if (callback != null) {
                callback.sendError("the method: $action is not supported!")

            }
        }
        return true
    }

    /**
     * With a null callback, nothing is launched and no reply is ever sent.
     */
    fun captureScreenshot(callback: u?) {
        //get last screenshot uri

        callback?.launchInWebView(Dispatchers.IO) {
            var screenshotBase64: String? = "";
            try {
                var screenshotUri =
                    MmkvStore.getString("last_screenshot_uri", "");
                val absolutePath =
                    FileUtils2.getFilePath(callback.c().context, Uri.parse(screenshotUri))
                // A missing stored URI gives the default value, which still goes through path
                // resolution. A null or empty path is reported here.
                if (absolutePath.isNullOrEmpty()) {
                    callback.sendError("file path is null or empty")
                    return@launchInWebView
                }
                // Base64.DEFAULT wraps the output with line breaks, so the web side receives
                // multi-line text.
                screenshotBase64 = Base64.encodeToString(compressImage(absolutePath), Base64.DEFAULT);
            } catch (e: FileNotFoundException) {
                callback.sendError("file not found")
                return@launchInWebView
            } catch (e: Exception) {
                e.printStackTrace();
                callback.sendError("read file error")
                return@launchInWebView
            }


            if (screenshotBase64 == null) {
                callback.sendError("result is null")
                return@launchInWebView
            }
            val jsonObject = JSONObject()
            jsonObject.put("screenshot", screenshotBase64);
            callback.sendJson(jsonObject);
        }


    }

    private fun compressImage(filePath: String): ByteArray {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // This bounds-only pass fills options with the image dimensions without allocating pixel
        // memory.
        BitmapFactory.decodeFile(filePath, options)

        // Decode at half size to save memory
        options.inSampleSize = 2
        // This must be reset, or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false

        // Decode the scaled bitmap
        val bitmap = BitmapFactory.decodeFile(filePath, options)

        // Compress the bitmap to a byte array

        val outputStream = ByteArrayOutputStream()
        // Quality 100 keeps JPEG detail at its maximum, so the size reduction comes only from the
        // sampling.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        return outputStream.toByteArray();
    }

    companion object

}
