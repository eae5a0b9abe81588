/*
 * Requests a single high-accuracy location fix from the AMap SDK and hands it back as a LatLng.
 * The init block builds the client and one-shot options and registers this object as the listener.
 * requestLocation applies the options, starts the client and stores the callback, which
 * onLocationChanged later invokes. release stops and destroys the client.
 */
package app.location.amap

import android.content.Context
import app.device.Logger
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng

class AmapLocationProvider(context: Context) : AMapLocationListener {
    /**
     * Only one callback is kept, and each requestLocation call replaces the previous one.
     */
    var callback: ((LatLng?) -> Unit)? = null

    //声明AMapLocationClient类对象
    var client: AMapLocationClient
    //声明AMapLocationClientOption对象
    val clientOption: AMapLocationClientOption

    //初始化AMapLocationClient，并绑定监听
    init {
        client = AMapLocationClient(context)
        clientOption = AMapLocationClientOption()
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        clientOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //获取一次定位结果：
        clientOption.isOnceLocation = true
        //获取最近精度最高的一次定位结果：
        clientOption.isOnceLocationLatest = true
        client.setLocationListener(this)
    }

    fun requestLocation(listener: (LatLng?) -> Unit) {
        client.setLocationOption(clientOption)
        client.startLocation()
        this.callback = listener
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // A null location is dropped without invoking the callback; errorCode 0 means success, and
        // any other code is logged and reported to the callback as null.
        if (aMapLocation != null) {
            if (aMapLocation.errorCode == 0) {
                callback?.invoke(LatLng(aMapLocation.latitude, aMapLocation.longitude))
            } else {
                Logger.logError(
                    "AmapError", "location Error, ErrCode:"
                            + aMapLocation.errorCode + ", errInfo:"
                            + aMapLocation.errorInfo
                )
                callback?.invoke(null)
            }
        }
    }

    fun release() {
        client.stopLocation()
        client.onDestroy()
    }
}
