/*
 * Holds one process-wide snapshot of app, OS and device details, filled from Build fields,
 * AppEnvironment, AppPreferences and DeviceInfo when init runs. The lateinit properties throw if
 * they are read before init. appKey, userId, phone, customTag and ttid are never set by init and
 * stay null unless assigned elsewhere.
 */
package app.device

import android.content.Context
import android.os.Build
import app.common.AppEnvironment
import app.common.AppPreferences
import com.tmall.campus.utils.DeviceInfo

object DeviceProfile {

    lateinit var appName: String

    lateinit var appVersion: String

    lateinit var osVersion: String

    lateinit var romVersion: String

    lateinit var deviceModel: String

    lateinit var deviceBrand: String

    var appKey: String? = null

    var channel: String? = null

    lateinit var utdid: String

    var userId: String? = null

    var phone: String? = null

    var customTag: String? = null

    var storageSize: String? = null

    var memorySize: String? = null

    var freeStorage: String? = null

    var apkBuildTime: String? = null

    var ttid: String? = null

    fun init(context: Context) {
        appName = context.packageName
        appVersion = AppEnvironment.versionName
        osVersion = Build.VERSION.RELEASE
        romVersion = Build.DISPLAY
        deviceModel = Build.MODEL
        deviceBrand = Build.BRAND
        // channel is filled from getTtid, while the separate ttid field is left untouched here.
        channel = AppEnvironment.getTtid()
        utdid = AppEnvironment.utdid2
        apkBuildTime = AppPreferences.getString(context, "apkBuildTime")
        // The divisor is 2^30 bytes, and the Long division truncates, so 3.9 GiB of storage is
        // shown as "3GB".
        val unit = 1024 * 1024 * 1024L
        storageSize = "${DeviceInfo.getTotalStorage() / unit}GB"
        memorySize = "${DeviceInfo.getTotalMemory() / unit}GB"
        freeStorage = "${DeviceInfo.getAvailableStorage() / unit}GB"
    }

}
