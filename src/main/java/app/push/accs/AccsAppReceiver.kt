package app.push.accs

import android.util.Log
import app.push.event.PushEventLogger
import com.taobao.accs.IAppReceiver

class AccsAppReceiver : IAppReceiver {
    override fun getService(serviceName: String?): String {
        // A null or unknown service name yields an empty string rather than null, since the return
        // type is non-null.
        return serviceName?.let { AccsInitManager.getServices()[it] } ?: ""
    }

    override fun getAllServices(): Map<String, String> {
        return AccsInitManager.getServices()
    }

    /**
     * Every bind, unbind, send and data callback only reports to the push event log; none changes
     * state.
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
        PushEventLogger.reportInit("onData: userId: $userId, dataId: $serviceId, data: $data")
    }

    override fun onUnbindApp(error: Int) {
        PushEventLogger.reportInit("onUnbindApp errorCode: $error")
    }
}
