/*
 * Shows a single web page in the app. It reads the "url" and "title" extras, shows the title
 * without book-title brackets, and finishes when the title bar's left button is tapped. JavaScript
 * and DOM storage are enabled and a PrivacyWebViewClient is installed before the URL loads.
 */
package com.tmall.campus.permission

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.tmall.campus.ui.widget.CampusTitleBar
import app.mtop.model.PrivacyWebViewClient

class PrivacyWebActivity : AppCompatActivity() {


    /**
     * The lazy lookups resolve only on first use, after setContentView has inflated the layout.
     */
    private val webView by lazy { findViewById<WebView>(R.id.web_container) }
    private val titleBar by lazy { findViewById<CampusTitleBar>(R.id.title_bar) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.privacy_webview)

        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")

        if (title != null) {
            // For example, "《Privacy Policy》" is shown as "Privacy Policy".
            titleBar.setTitle(title.replace("《", "").replace("》", ""))
        }
        titleBar.setOnLeftClickListener {
            finish()
        }

        // webview 初始化
        with(webView) {
            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                builtInZoomControls = false

                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW // 混合加载 http + https
                loadWithOverviewMode = true
            }
            webViewClient = PrivacyWebViewClient(
                this@PrivacyWebActivity)
        }

        // Without a "url" extra the WebView stays blank.
        url?.let {
            webView.loadUrl(url)
        }
    }
}
