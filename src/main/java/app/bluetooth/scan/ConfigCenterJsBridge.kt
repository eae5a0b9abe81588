/*
 * Answers the "configCenterData" bridge action by handing the config center's indexAndConfigs to
 * callback.d inside a new J result.
 */
package app.bluetooth.scan

import a.a.a.o.J
import a.a.a.o.a.D
import a.a.a.o.u
import app.webview.annotation.BridgeRegister
import com.taobao.orange.ConfigCenter

@BridgeRegister(1)
class ConfigCenterJsBridge : D() {

    /**
     * Other actions are ignored but still return true, and a null callback means nothing is sent.
     */
    override fun execute(action: String, params: String?, callback: u?): Boolean {
        when(action) {
            "configCenterData" -> sendConfigCenterData(callback)
        }


        return true
    }

    fun sendConfigCenterData(callback: u?) {
        val result = J()
        result.a(ConfigCenter.getInstance().indexAndConfigs)

        callback?.d(result)
    }

    companion object
}
