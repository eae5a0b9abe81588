/*
 * Lets a web page hide the navigation bar or set the status bar mode of the current
 * WebViewActivity, replying with sendJson(null) on success and sendMessage() otherwise.
 */
package app.bluetooth.scan

import app.common.ActivityStack
import app.device.Logger
import app.webbridge.sendError
import app.webbridge.sendJson
import app.webbridge.sendMessage
import app.webview.annotation.BridgeRegister
import a.a.a.o.j
import a.a.a.o.u
import com.tmall.campus.webview.base.WebViewActivity
import org.json.JSONObject

@BridgeRegister(1)
class UiBarBridge : j() {
	override fun execute(action: String?, params: String?, callback: u?): Boolean {
		Logger.logDebug("CampusWebApp", "execute: $action")
		when(action){
			"setNaviBarHidden" -> {
				val activity = ActivityStack.getCurrentActivity()
				if (activity is WebViewActivity) {
					try {
						// Null params become an empty string, which JSONObject rejects; that and a
						// missing "hidden" key both throw into the catch below.
						val jsonObject = JSONObject(params ?: "")
						activity.setHideNavigator(jsonObject.getBoolean("hidden"))
						callback?.sendJson(null)
					} catch (e: Exception) {
						callback?.sendMessage()
					}
				} else {
					callback?.sendMessage()
				}
			}
			"setStatusBarMode" -> {
				val activity = ActivityStack.getCurrentActivity()
				if (activity is WebViewActivity) {
					try {
						val jsonObject = JSONObject(params ?: "")
						// getString throws when "mode" is absent, so the reply becomes
						// sendMessage(); the mode value is passed on unchecked.
						val mode = jsonObject.getString("mode")
						activity.applyStatusBarMode(mode)
						callback?.sendJson(null)
					} catch (e: Exception) {
						callback?.sendMessage()
					}
				} else {
					callback?.sendMessage()
				}
			}
			else -> {
				callback?.sendError("the method: $action is not supported!")
			}
		}
		return true
	}
	companion object {}
}
