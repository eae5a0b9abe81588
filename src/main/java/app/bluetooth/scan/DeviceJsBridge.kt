/*
 * Answers three web-bridge actions with device data: the caller's location, a snapshot of screen
 * and system properties, and the grant state of several permission groups. execute dispatches on
 * the action string and always returns true. Each handler replies on the callback with JSON on
 * success or sendMessage(null) on failure. Permission arrays and the location service are lazy
 * companion values shared by every instance, while locationJob belongs to each instance and keeps
 * one location lookup running at a time.
 */
package app.bluetooth.scan

import android.Manifest
import android.app.Activity
import android.util.Log
import app.common.AppEnvironment
import app.campus.core.common.SystemFeatureChecker
import app.campus.core.common.HardwareInfoProvider
import app.device.Logger
import app.location.api.LocationProvider
import app.mtop.model.PermissionManager
import app.notification.NotificationChecker
import app.storage.MmkvStore
import app.webbridge.launchInWebView
import app.webbridge.sendError
import app.webbridge.sendJson
import app.webbridge.sendMessage
import app.webview.annotation.BridgeRegister
import a.a.a.o.j
import a.a.a.o.u
import com.alibaba.fastjson.JSON
import com.tmall.campus.bizwebview.plugin.bean.AuthSetting
import com.tmall.campus.bizwebview.plugin.bean.SystemInfo
import com.tmall.campus.map.bean.LatLon
import com.tmall.campus.permission.PermissionState
import router.api.Router2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.json.JSONObject

@BridgeRegister(2)
class DeviceJsBridge : j() {
	companion object {
		private val cameraPermissions by lazy { arrayOf(Manifest.permission.CAMERA) }
		// From API 31 the runtime BLUETOOTH_SCAN/CONNECT grant decides; BLUETOOTH is install-time only
		private val bluetoothPermissions by lazy {
			if (android.os.Build.VERSION.SDK_INT >= 31) arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
			else arrayOf(Manifest.permission.BLUETOOTH)
		}
		private val locationPermissions by lazy {
			arrayOf(
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION
			)
		}
		private val storagePermissions by lazy {
			arrayOf(
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE
			)
		}
		/**
		 * Looked up through Router2 on first access and cast, so a provider that is not a
		 * LocationProvider throws at that point.
		 */
		private val locationService: LocationProvider by lazy {
			Router2.forService(LocationProvider::class.java).get() as LocationProvider
		}
	}

	private var locationJob: Job? = null

	/**
	 * An unsupported action gets an error reply only when a callback exists, yet true is still
	 * returned.
	 */
	override fun execute(action: String?, params: String?, callback: u?): Boolean {
		Logger.logDebug("DeviceJsBridge", "execute: $action")
		when (action) {
			"getMyLocation" -> {
				getMyLocation(callback)
				return true
			}
			"getSystemInfo" -> {
				getSystemInfo(callback)
				return true
			}
			"getAuthInfo" -> {
				getAuthInfo(callback)
				return true
			}

		}
		if (callback != null) {
			callback.sendError("the method: $action is not supported!")
		}
		return true
	}

	fun getMyLocation(callback: u?){
		// The activity is needed for the permission checks; without one the request is answered
		// with null at once.
		val activity = callback?.c()?.context as? Activity
		if (activity == null) {
			callback?.sendMessage(null)
			return
		}

		val job = locationJob
		// A new lookup starts only when no job is stored or job.isCompleted returns true; otherwise this
		// call launches nothing and sends nothing to its callback.
		if (job == null || job.isCompleted) {
			locationJob = callback.launchInWebView(Dispatchers.Main) {
				try {
					// Check if all required permissions are already granted
					if (PermissionManager.areAllPermissionsGranted(activity, locationPermissions)) {
						fetchLocation(callback)
						return@launchInWebView
					}

					// Check if permissions were permanently denied
					if (!PermissionManager.areAllPermissionsGranted(activity, locationPermissions)
						&& MmkvStore.getBoolean(locationPermissions[0], false)
						&& !PermissionManager.shouldShowRationale(activity, locationPermissions)
					) {
						callback.sendMessage(null)
						return@launchInWebView
					}

					// Request location permission
					if (PermissionManager.requestLocationPermission()) {
						fetchLocation(callback)
					} else {
						callback.sendMessage(null)
					}
				} catch (e: Exception) {
					// Any exception from the checks, the prompt or fetchLocation, including the
					// first locationService lookup, ends in a null reply.
					Log.d("DeviceJsBridge", "getMyLocationBySystem: error")
					callback.sendMessage(null)
				}
			}
		}
	}
	fun getSystemInfo(callback: u?){
		try {
			val utdid = AppEnvironment.utdid2
			val screenWidth = HardwareInfoProvider.getScreenWidth()
			val screenHeight = HardwareInfoProvider.getScreenHeight()
			// Float division, so 1080 by 2340 gives about 0.4615; a zero height yields Infinity or
			// NaN instead of throwing.
			val gian = screenWidth.toFloat() / screenHeight
			val brand = HardwareInfoProvider.getBrand()
			val version = AppEnvironment.versionName
			val platform = "Android"
			val osVersion = HardwareInfoProvider.getOsVersion()
			val screenDensity = HardwareInfoProvider.getScreenDensity()
			val hasVirtualNavigationBar = HardwareInfoProvider.hasVirtualNavigationBar(callback?.c()?.context)
			val isRooted = SystemFeatureChecker.isRooted()

			val systemInfo = SystemInfo(
				utdid, gian, screenWidth, screenHeight,
				brand, version, platform, osVersion,
				screenDensity, hasVirtualNavigationBar, isRooted
			)
			// The bean is turned into a string by fastjson and reparsed as an org.json JSONObject
			// for sendJson; a failure while gathering or serialising gives a null reply.
			callback?.sendJson(JSONObject(JSON.toJSONString(systemInfo)))
		}catch (e: Exception){
			callback?.sendMessage(null)
		}
	}
	fun getAuthInfo(callback: u?) {
		callback?.let{
			try {
				callback.launchInWebView {
					val activity = it.c().context as? Activity
					if (activity != null) {
						// Fields are filled in the order location, storage, camera, bluetooth,
						// notifications; the notification check is mapped to ALLOWED or DENY. With
						// no Activity, nothing is sent.
						val authInfo = AuthSetting(
							PermissionManager.permissionStateValue(
								PermissionManager.checkPermissionState(activity, locationPermissions)
							),
							PermissionManager.permissionStateValue(
								PermissionManager.checkPermissionState(activity, storagePermissions)
							),
							PermissionManager.permissionStateValue(
								PermissionManager.checkPermissionState(activity, cameraPermissions)
							),
							PermissionManager.permissionStateValue(
								PermissionManager.checkPermissionState(activity, bluetoothPermissions)
							),
							PermissionManager.permissionStateValue(
								if (NotificationChecker.isNotificationEnabled()) PermissionState.ALLOWED
								else PermissionState.DENY
							)
						)
						Logger.logDebug("DeviceJsBridge", "getAuthInfo: $authInfo")
						it.sendJson(JSONObject(JSON.toJSONString(authInfo)))
					}
				}
			} catch (e: Exception) {
				it.sendMessage(null)
			}
		}
	}

	private suspend fun fetchLocation(callback: u?) {
		// Requires a non-null callback, which holds when called from getMyLocation because the
		// activity was read from it there; a null location is answered with null.
		val myLocation: LatLon? = locationService.getMyLocation(callback!!.c().context)
		if (myLocation != null) {
			val result = JSONObject()
			result.put("latitude", myLocation.latitude)
			result.put("longitude", myLocation.longitude)
			callback.sendJson(result)
		} else {
			callback.sendMessage(null)
		}
	}
}
