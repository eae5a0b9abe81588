/*
 * Takes the URI from an incoming intent, hands it to DeepLinkHolder and finishes straight away, so
 * the activity never stays on screen. When isReady() is true, the URI is saved as pending and
 * SplashActivity is started; otherwise DeepLinkHolder opens it directly.
 */
package com.tmall.campus.bizwebview.dp

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tmall.campus.launcher.SplashActivity
import e.q.a.webview.deeplink.DeepLinkHolder

class DispatchActivity : AppCompatActivity() {

    fun handleIntent(intent: Intent?) {
        // An intent without data does nothing here, but the caller still finishes the activity.
        if (intent == null) return
        val uri = intent.data ?: return
        if (DeepLinkHolder.isReady()) {
            // 先保存链接，再经启动页拉起
            DeepLinkHolder.setPendingUri(uri)
            val intent = Intent(this@DispatchActivity, SplashActivity::class.java)
            startActivity(intent)
        } else {
            DeepLinkHolder.openUri(this, uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleIntent(intent)
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent);
        finish()
    }

}
