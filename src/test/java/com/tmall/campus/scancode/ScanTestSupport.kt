package com.tmall.campus.scancode

import a.a.a.G.g_2
import android.hardware.Camera
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.robolectric.Shadows.shadowOf
import app.mtop.model.PrivacyStartupConfig
import host.AppHost
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import javax.imageio.ImageIO

/** Starts the app's process with privacy consent given, as after the user agreed. */
fun startWithConsent() {
    PrivacyStartupConfig().handleAppInit(null)
    AppHost().startProcess()
}

/** Shows a QR code of text to the camera as one NV21 preview frame of the camera's preview size. */
fun showQrToCamera(camera: Camera, text: String) {
    val size = camera.parameters.previewSize
    val frame = ByteArray(size.width * size.height * 3 / 2) { 255.toByte() }
    for (i in size.width * size.height until frame.size) frame[i] = 128.toByte()
    val side = minOf(size.width, size.height) / 2
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
    val left = (size.width - side) / 2
    val top = (size.height - side) / 2
    for (y in 0 until side) for (x in 0 until side) {
        if (matrix[x, y]) frame[(top + y) * size.width + left + x] = 0
    }
    shadowOf(camera).invokePreviewCallback(frame)
}

/** A PNG picture holding a QR code of text. */
fun qrPng(text: String): ByteArray {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
    val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
    for (y in 0 until 300) for (x in 0 until 300) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

/** Runs the main looper (work of the scan threads posts back to it) until done() or 5 s. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** A page host that records the events and scripts sent to the page. */
fun recordingHost(sent: MutableList<String>): g_2 =
    Proxy.newProxyInstance(g_2::class.java.classLoader, arrayOf(g_2::class.java)) { _, method, args ->
        when (method.name) {
            "_post" -> { (args[0] as Runnable).run(); true }
            "fireEvent" -> { sent.add("${args[0]}:${args[1]}"); null }
            "evaluateJavascript" -> { sent.add(args[0] as String); null }
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as g_2
