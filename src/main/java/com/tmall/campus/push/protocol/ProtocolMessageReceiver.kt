/*
 * Receives broadcasts holding a MessageInfo under the "message" extra, hands it to
 * MessageDispatcher and logs it as JSON. A null intent, or one without that extra, is ignored.
 */
package com.tmall.campus.push.protocol

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.alibaba.fastjson.JSON

import app.device.Logger
import app.push.dispatch.MessageDispatcher

/**
 * 协议消息监听
 */
class ProtocolMessageReceiver : BroadcastReceiver() {

    companion object {
        private const val LOG_TAG = "ProtocolMessageReceiver"
        const val ACTION = "com.tmall.campus.push.PROTOCOL_MESSAGE"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val message = intent?.getParcelableExtra<MessageInfo>("message")
        if (message != null) {
            MessageDispatcher.dispatch(message)
            // Logged after dispatch, serialized with fastjson.
            Logger.logDebug(LOG_TAG, JSON.toJSONString(message))
        }
    }
}
