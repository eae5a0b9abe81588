/*
 * Bridges ACCS app callbacks into the app. Service lookups are answered from AccsInitManager's
 * service table, and status callbacks become push-event log entries. Incoming data is decoded as
 * JSON and rebroadcast, limited to the app's own package, as a MessageInfo.
 */
package app.push.accs

import android.content.Intent
import android.util.Log
import app.common.AppEnvironment
import app.push.event.PushEventLogger
import com.taobao.accs.IAppReceiver
import com.tmall.campus.push.protocol.MessageInfo
import com.tmall.campus.push.protocol.ProtocolMessageReceiver
import org.json.JSONObject

class AccsAppReceiver : IAppReceiver {
    override fun getService(serviceName: String?): String {
        // A null name, or a name missing from the table, yields an empty string rather than null.
        return serviceName?.let { AccsInitManager.getServices()[it] } ?: ""
    }

    override fun getAllServices(): Map<String, String> {
        return AccsInitManager.getServices()
    }

    /**
     * Every bind, unbind and send callback only reports to the push event log; data of the form
     * {type, data} is also handed to ProtocolMessageReceiver.
     */
    override fun onBindApp(error: Int) {
        Log.d("ACCSInitManager", "onBindApp: ")
        PushEventLogger.reportInit("onBindApp errorCode: $error")
    }

    override fun onBindUser(user: String?, error: Int) {
        PushEventLogger.reportInit("onBindUser userId: $user, errorCode: $error")
    }

    override fun onUnbindUser(error: Int) {
        PushEventLogger.reportInit("onUnbindUser errorCode: $error")
    }

    override fun onSendData(dataId: String?, error: Int) {
        PushEventLogger.reportInit("onSendData dataId: $dataId, errorCode: $error")
    }

    override fun onData(userId: String?, serviceId: String?, data: ByteArray?) {
        val text = data?.let { String(it) }
        PushEventLogger.reportInit("onData: userId: $userId, serviceId: $serviceId, data: $text")
        // runCatching is inline, so the return inside it leaves onData when the bytes were null;
        // text that is not valid JSON also ends here with nothing broadcast.
        val json = runCatching { JSONObject(text ?: return) }.getOrNull() ?: return
        val intent = Intent(ProtocolMessageReceiver.ACTION).setPackage(AppEnvironment.getAppContext().packageName)
        // optString gives an empty string for a missing key, so {"type":"x"} becomes
        // MessageInfo("x", "").
        intent.putExtra("message", MessageInfo(json.optString("type"), json.optString("data")))
        AppEnvironment.getAppContext().sendBroadcast(intent)
    }

    override fun onUnbindApp(error: Int) {
        PushEventLogger.reportInit("onUnbindApp errorCode: $error")
    }
}
