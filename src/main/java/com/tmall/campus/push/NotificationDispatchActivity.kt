package com.tmall.campus.push

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.taobao.agoo.BaseNotifyClickActivity
import com.taobao.agoo.TaobaoRegister

import app.common.ActivityStack
import app.common.AppEnvironment
import app.push.merchant.MerchantsPushManager
import app.push.merchant.PushSwitchManager
import app.push.event.PushEventLogger
import app.campus.web.RouteNavigator

import org.json.JSONObject

/**
 * 阿里服务通知点击跳转
 */
class NotificationDispatchActivity : BaseNotifyClickActivity() {

    @JvmField
    var messageSource: String? = null

    /**
     * Lets onMessage skip messages that were already dispatched here, when the click came from
     * CampusAgooService's notification with source "agoo".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        messageSource = intent.getStringExtra("message_source")
        val message = intent.getStringExtra("message")
        PushEventLogger.reportClick("onCreate", messageSource.toString())
        // A click on an agoo notification opens this activity directly, so it is reported here.
        if (messageSource == "agoo") {
            TaobaoRegister.clickMessage(AppEnvironment.getAppContext(), intent.getStringExtra("message_id"), null)
        }
        // Without a source the activity stays open and closing it is left to onMessage.
        if (messageSource.isNullOrEmpty()) {
            return
        }

        try {
            dispatchMessage(message, intent.getStringExtra("message_url"))
        } catch (e: Exception) {
            openSplash()
            e.printStackTrace()
            PushEventLogger.reportError(e.message.toString())
        } finally {
            // This activity only relays a click, so it closes whether dispatch succeeds or fails.
            finish()
        }
    }

    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)
        // Messages from "agoo" were already dispatched in onCreate; dispatching them again here
        // would send the event twice.
        if (messageSource == "agoo") {
            return
        }
        try {
            PushEventLogger.reportClick("onMessage", intent?.getStringExtra("body").toString())
            if (intent == null) {
                openSplash()
                return
            }

            val body = intent.getStringExtra("body")
            if (body != null) {
                PushEventLogger.reportMessage(body)
                // optString yields "" when "exts" is absent, so an empty event is still sent.
                val message = JSONObject(body).optString("exts")
                dispatchMessage(message, JSONObject(body).optString("url").ifEmpty { null })
            } else {
                openSplash()
            }
        } catch (e: Exception) {
            openSplash()
            PushEventLogger.reportError(e.message.toString())
            e.printStackTrace()
        } finally {
            finish()
        }
    }

    fun dispatchMessage(msg: String?, url: String? = null) {
        PushEventLogger.reportClick("handleUrlInDifCase", "msg: ${msg}, activity count: ${ActivityStack.getActivityCount()}")
        // A count of 1 means only this activity is alive, so the app is not yet running: the
        // splash is opened (the url waits for it) and the event is still sent afterwards.
        if (ActivityStack.getActivityCount() == 1) {
            MerchantsPushManager.setUnReady()
            PushSwitchManager.setPendingUri(url)
            openSplash()
        } else if (url != null) {
            PushSwitchManager.openUri(this, Uri.parse(url))
        }
        // A null message sends nothing, though the splash may already be open.
        MerchantsPushManager.sendData(msg ?: return)
    }

    fun openSplash() {
        RouteNavigator.navigate(this, "/main/splash")
    }
}
