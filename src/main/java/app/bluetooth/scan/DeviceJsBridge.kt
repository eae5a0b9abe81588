package app.bluetooth.scan

import android.Manifest
import android.app.Activity
import android.util.Log
import app.common.AppEnvironment
import app.client.core.common.SystemFeatureChecker
import app.client.core.common.HardwareInfoProvider
import app.device.Logger
import app.location.api.LocationProvider
import app.mtop.model.PermissionManager
import app.notification.NotificationChecker
import app.client.core.common.storage.KeyValueStore
import app.client.core.common.webbridge.launchInWebView
import app.client.core.common.webbridge.sendError
import app.client.core.common.webbridge.sendJson
import app.client.core.common.webbridge.sendMessage
import app.webview.annotation.BridgeRegister
import a.a.a.o.j
import a.a.a.o.u
import com.alibaba.fastjson.JSON
import com.tmall.campus.bizwebview.plugin.bean.AuthSetting
import com.tmall.campus.bizwebview.plugin.bean.SystemInfo
import com.tmall.campus.map.bean.LatLon
import com.tmall.campus.permission.PermissionState
import app.router.service.core.Router2
import g.a.W
import g.a.qa
import org.json.JSONObject

@BridgeRegister(2)
class DeviceJsBridge : j() {
	companion object {
		private val cameraPermissions by lazy { arrayOf(Manifest.permission.CAMERA) }
		private val bluetoothPermissions by lazy { arrayOf(Manifest.permission.BLUETOOTH) }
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
		 * Resolved on first use, once for all bridge instances.
		 */
		private val locationService: LocationProvider by lazy {
			Router2.forService(LocationProvider::class.java).get() as LocationProvider
		}
	}

	private var locationJob: qa? = null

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
			sendError(callback, "the method: $action is not supported!")
		}
		return true
	}

	fun getMyLocation(callback: u?){
		// A null callback also gives a null activity here, so that call returns without any reply.
		val activity = callback?.c()?.context as? Activity
		if (activity == null) {
			callback?.let { sendMessage(it, null) }
			return
		}

		val job = locationJob
		// A new lookup starts only when no job is stored or job.a() returns true; otherwise this
		// call launches nothing and sends nothing to its callback.
		if (job == null || job.a()) {
			locationJob = launchInWebView(callback, W.c()) {
				try {
					// Check if all required permissions are already granted
					if (PermissionManager.areAllPermissionsGranted(activity, locationPermissions)) {
						fetchLocation(callback)
						return@launchInWebView
					}

					// Check if permissions were permanently denied
					if (!PermissionManager.areAllPermissionsGranted(activity, locationPermissions)
						&& KeyValueStore.instance.getBoolean(locationPermissions[0], false)
						&& !PermissionManager.shouldShowRationale(activity, locationPermissions)
					) {
						sendMessage(callback, null)
						return@launchInWebView
					}

					// Request location permission
					if (PermissionManager.requestLocationPermission()) {
						fetchLocation(callback)
					}
				} catch (e: Exception) {
					Log.d("DeviceJsBridge", "getMyLocationBySystem: error")
					sendMessage(callback, null)
				}
			}
		}
	}
	fun getSystemInfo(callback: u?){
		try {
			val utdid = AppEnvironment.instance.utdid2
			val screenWidth = HardwareInfoProvider.getScreenWidth()
			val screenHeight = HardwareInfoProvider.getScreenHeight()
			// Float division, so 1080 by 2400 gives 0.45 rather than 0; a zero height gives
			// Infinity instead of throwing.
			val gian = screenWidth.toFloat() / screenHeight
			val brand = HardwareInfoProvider.getBrand()
			val version = AppEnvironment.instance.versionName
			val platform = "Android"
			val osVersion = HardwareInfoProvider.getOsVersion()
			val screenDensity = HardwareInfoProvider.getScreenDensity()
			val hasVirtualNavigationBar = HardwareInfoProvider.hasVirtualNavigationBar(context)
			val isRooted = SystemFeatureChecker.isRooted()

			val systemInfo = SystemInfo(
				utdid, gian, screenWidth, screenHeight,
				brand, version, platform, osVersion,
				screenDensity, hasVirtualNavigationBar, isRooted
			)
			// Serialised with fastjson, then reparsed so sendJson gets an org.json JSONObject.
			callback?.let { sendJson(it, JSONObject(JSON.toJSONString(systemInfo))) }
		}catch (e: Exception){
			callback?.let { sendMessage(it, null) }
		}
	}
	fun getAuthInfo(callback: u?) {
		callback?.let{
			try {
				launchInWebView(callback) {
					// When the context is not an Activity, nothing is sent back.
					val activity = it.c().context as? Activity
					if (activity != null) {
						// The arguments are positional: location, storage, camera, bluetooth, then
						// notification, and must keep the constructor's order.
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
						sendJson(it, JSONObject(JSON.toJSONString(authInfo)))
					}
				}
			} catch (e: Exception) {
				sendMessage(it, null)
			}
		}
	}

	private suspend fun fetchLocation(callback: u?) {
		// Callers reach here only after an Activity was taken from callback, so the !! cannot fail
		// on those paths.
		val myLocation: LatLon? = locationService.getMyLocation(callback!!.c().context)
		if (myLocation != null) {
			val result = JSONObject()
			result.put("latitude", myLocation.latitude)
			result.put("longitude", myLocation.longitude)
			sendJson(callback, result)
		} else {
			sendMessage(callback, null)
		}
	}
}
