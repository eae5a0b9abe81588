/*
 * Turns each Agoo push into a system notification. onMessage parses the JSON body and builds a
 * click intent that opens NotificationDispatchActivity with the message's exts, url and id. It
 * also builds a delete intent aimed at NotificationClickReceiver. The receiver reports dismissals
 * and, for a click action, starts the same activity itself. Both paths tag the message with source
 * "agoo", which the activity checks. messageCount is the only state kept across messages.
 */
package com.tmall.campus.push.agoo

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.taobao.agoo.TaobaoBaseIntentService
import com.taobao.agoo.TaobaoRegister
import com.tmall.campus.push.NotificationDispatchActivity
import com.tmall.campus.push.R

import app.common.AppEnvironment
import app.device.Logger
import app.push.event.PushEventLogger

import org.json.JSONObject

/**
 * Agoo推送接收服务
 */
class CampusAgooService : TaobaoBaseIntentService() {

    companion object {
        private const val LOG_TAG = "CampusAgooService"
    }

    /**
     * Starts from the truncated clock and grows by one per message, giving each notification's
     * pending intents their own request code, so FLAG_UPDATE_CURRENT does not overwrite an earlier
     * notification's extras.
     */
    @JvmField
    var messageCount = System.currentTimeMillis().toInt()

    override fun onMessage(context: Context?, intent: Intent?) {
        messageCount++
        val messageId = intent?.getStringExtra("id")
        val message = intent?.getStringExtra("body")
        PushEventLogger.reportMessage("messageId: $messageId", "message: $message")
        Logger.logDebug(LOG_TAG, "messageId: $messageId, message: $message")
        try {
            // A body that does not parse as a JSON object throws here and lands in the catch, so
            // no notification is posted.
            val jsonObject = JSONObject(message)
            val exts = jsonObject.optString("exts")
            // title, text and url stay null when absent, while exts falls back to an empty string
            // through optString.
            val title = if (jsonObject.has("title")) jsonObject.getString("title") else null
            val content = if (jsonObject.has("text")) jsonObject.getString("text") else null
            val messageUrl = if (jsonObject.has("url")) jsonObject.getString("url") else null

            // The click opens the dispatch activity itself, which reports it: from Android 12 on,
            // a receiver that a notification click starts may not open an activity.
            val clickIntent = Intent(context, NotificationDispatchActivity::class.java)
            clickIntent.action = "notification_clicked"
            clickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            clickIntent.putExtra("message_id", messageId)
            clickIntent.putExtra("message", exts)
            clickIntent.putExtra("message_source", "agoo")
            if (messageUrl != null) {
                clickIntent.putExtra("message_url", messageUrl)
            }
            // FLAG_IMMUTABLE is required for pending intents from Android 12 on;
            // FLAG_UPDATE_CURRENT refreshes extras when an equal intent with this request code
            // already exists.
            val clickPendingIntent = PendingIntent.getActivity(
                this, messageCount, clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val dismissIntent = Intent(context, NotificationClickReceiver::class.java)
            dismissIntent.action = "notification_dismiss"
            dismissIntent.putExtra("message_id", messageId)
            // FLAG_ONE_SHOT lets the dismiss broadcast fire once; sharing messageCount with the
            // click intent does not clash, since one targets an activity and the other a
            // broadcast.
            val dismissPendingIntent = PendingIntent.getBroadcast(
                this, messageCount, dismissIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Seconds since the epoch, so two messages notified within the same second get the
            // same id and the later notification replaces the earlier.
            val notificationId = (System.currentTimeMillis() / 1000).toInt()
            val channel = NotificationChannel(
                AppEnvironment.getAppContext().packageName,
                AppEnvironment.getAppName(),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // The channel id is the package name; creating an existing channel again keeps its
            // user-changed settings, so repeating this per message leaves them in place.
            notificationManager.createNotificationChannel(channel)
            val builder = Notification.Builder(
                this,
                AppEnvironment.getAppContext().packageName
            )
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(clickPendingIntent)
                .setDeleteIntent(dismissPendingIntent)
                .setAutoCancel(true)
            notificationManager.notify(notificationId, builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures are printed, and reported only when they carry a message.
            e.message?.let { PushEventLogger.reportError(it) }
        }
    }

    /**
     * Registration callbacks and errors are ignored.
     */
    override fun onUnregistered(context: Context?, registrationId: String?) {
    }

    override fun onRegistered(context: Context?, registrationId: String?) {
    }

    override fun onError(context: Context?, errorId: String?) {
    }

    class NotificationClickReceiver : BroadcastReceiver() {

        companion object {
            private const val LOG_TAG = "CampusAgooService"
        }

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            val messageId = intent.getStringExtra("message_id")
            val messageUrl = intent.getStringExtra("message_url")
            val message = intent.getStringExtra("message")
            Logger.logDebug(LOG_TAG, "onReceive: $messageId, $messageUrl, $message")
            // The click is reported only when both id and url are present, but TaobaoRegister is
            // always told. The dispatch activity is always started with source agoo, and it
            // dispatches the forwarded message and url.
            if (action == "notification_clicked") {
                if (messageId != null) {
                    if (messageUrl != null) {
                        PushEventLogger.reportClick("onReceive", messageId, messageUrl)
                    }
                }
                TaobaoRegister.clickMessage(AppEnvironment.getAppContext(), messageId, null)
                val newIntent = Intent(context, NotificationDispatchActivity::class.java)
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (messageUrl != null) {
                    newIntent.putExtra("message_url", messageUrl)
                }
                if (message != null) {
                    newIntent.putExtra("message", message)
                }
                newIntent.putExtra("message_source", "agoo")
                context.startActivity(newIntent)
            } else if (action == "notification_dismiss") {
                // The dismissal is reported only with an id; TaobaoRegister.dismissMessage is
                // called either way.
                if (messageId != null) {
                    PushEventLogger.reportDismiss("onReceive", messageId)
                }
                TaobaoRegister.dismissMessage(AppEnvironment.getAppContext(), messageId, null)
            }
        }
    }
}
