/*
 * Finds the device's position through Android's LocationManager and searches AMap points of
 * interest around it. getMyLocation starts from the cached GPS and network fixes. It then
 * registers a listener for each enabled provider on the main looper and suspends for the whole
 * timeout, while those listeners update the shared bestLocation, found and result variables. Every
 * replacement of the candidate goes through isBetterLocation, and convertToLatLon converts the
 * winner to AMap coordinates. searchPois awaits a location, then turns AMap's callback search into
 * a suspending call through PoiSearchCallback.
 */
package app.location

import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import app.common.AppEnvironment
import app.location.api.LocationProvider
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiSearch
import com.didi.drouter.annotation.Service
import com.tmall.campus.map.bean.LatLon
import com.tmall.campus.route.bean.LocationInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlin.coroutines.suspendCoroutine

@Service(function = [LocationProvider::class])
class LocationService : LocationProvider {
    /**
     * Returns only after the full timeout, even when a fix arrives sooner. It yields null if no
     * cached or fresh fix exists by then, and returns null without waiting when location
     * permission is missing.
     */
    override suspend fun getMyLocation(context: Context, timeout: Long): LatLon? {
        val locationManager =
            AppEnvironment.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both listeners capture and write these, and they run on the main looper while this
        // coroutine sits in delay; found is set only once bestLocation is non-null.
        var bestLocation: Location? = null
        var found = false
        try {
            var gpsLocationListener: LocationListener? = null
            var networkLocationListener: LocationListener? = null
            var result: LatLon? = null
            val criteria = Criteria()

            //上次获取位置策略
            val bestProvider =
                locationManager.getBestProvider(criteria, true)
            Log.d("LocationService", "getMyLocation: $bestProvider")
            // Cached fixes give a result even if no fresh update comes before the timeout; the
            // network fix replaces the GPS one only when isBetterLocation prefers it.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                if (isBetterLocation(location, bestLocation)) {
                    bestLocation = location
                    if (bestLocation != null) {
                        found = true
                    }
                }
            }
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                val location =
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                Log.d(
                    "LocationService",
                    "getMyLocation: location: $location bestlOCATION: $bestLocation"
                )
                if (isBetterLocation(location, bestLocation)) {
                    bestLocation = location
                    if (bestLocation != null) {
                        found = true
                    }
                }
                Log.d("LocationService", "getMyLocation: $location $bestLocation")
            }
            // Handles one GPS fix, then unregisters itself. Once a best fix exists it fills result
            // early and unregisters the network listener too, but that reference stays set, so the
            // cleanup after the delay calls removeUpdates on it again.
            gpsLocationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    if (isBetterLocation(location, bestLocation)) {
                        bestLocation = location
                    }
                    Log.d("LocationService", "on gps LocationChanged: $location $bestLocation")
                    locationManager.removeUpdates(this)
                    gpsLocationListener = null
                    bestLocation?.let {
                        result = convertToLatLon(
                            context,
                            LatLng(it.latitude, it.longitude)
                        )
                        found = true
                        networkLocationListener?.let { it1 ->
                            locationManager.removeUpdates(
                                it1
                            )
                        }
                    }

                }

                override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {

                }

                override fun onProviderEnabled(provider: String) {

                }

                override fun onProviderDisabled(provider: String) {

                }
            }
            // Handles one network fix and unregisters itself; it leaves result alone, so result is
            // filled after the delay from bestLocation.
            networkLocationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    if (isBetterLocation(location, bestLocation)) {
                        bestLocation = location
                        if (bestLocation != null) {
                            found = true
                        }
                    }
                    locationManager.removeUpdates(this)
                    networkLocationListener = null
                    Log.d("LocationService", "on network LocationChanged: $location $bestLocation")
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

                }

                override fun onProviderEnabled(provider: String) {

                }

                override fun onProviderDisabled(provider: String) {

                }
            }
            // Updates come at most every 1000 ms and every 10 m, and are delivered on the main
            // thread.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Log.d("LocationService", "getMyLocation: gps provided")
                gpsLocationListener?.let {
                    locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 1000, 10f, it, Looper.getMainLooper()
                    )
                }
            }
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                Log.d("LocationService", "getMyLocation: network provided")
                networkLocationListener?.let {
                    locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, 1000, 10f, it,
                        Looper.getMainLooper()
                    )
                }
            }
            // 等待定位回调，超时后取消gps和网络位置回调
            try {
                // On cancellation both listeners are unregistered before rethrowing, so neither
                // keeps receiving updates.
                delay(timeout)
            } catch (e: CancellationException) {
                gpsLocationListener?.let { locationManager.removeUpdates(it) }
                networkLocationListener?.let { locationManager.removeUpdates(it) }
                throw e
            }
            // Converts here because no listener converts cached or network fixes.
            if (found) {

                bestLocation?.let {
                    result = convertToLatLon(
                        context,
                        LatLng(it.latitude, it.longitude)
                    )
                }
                Log.d("LocationService", "getMyLocation: result: $result")
            }
            // Listeners that already fired have nulled their own variables, so only those still
            // registered are removed here.
            gpsLocationListener?.let { locationManager.removeUpdates(it) }
            networkLocationListener?.let { locationManager.removeUpdates(it) }

            return result
        } catch (e: SecurityException) {
            return null
        }

    }

    /**
     * Callers pass the new candidate as currentBestLocation and the incumbent as location. True
     * means the first should replace the second, so a null candidate never wins and a null
     * incumbent always loses.
     */
    fun isBetterLocation(currentBestLocation: Location?, location: Location?): Boolean {
        if (currentBestLocation == null) {
            return false
        }

        if (location == null) return true

        // A positive delta means the candidate is newer. More than two minutes either way decides
        // outright, e.g. a candidate 3 min newer wins whatever its accuracy.
        val timelessDelta = currentBestLocation.time - location.time
        val isSignificantlyNewer = timelessDelta > 2 * 60 * 1000
        val isSignificantlyOlder = timelessDelta < -2 * 60 * 1000
        val isNewer = timelessDelta > 0

        if (isSignificantlyNewer) {
            return true
        } else if (isSignificantlyOlder) {
            return false
        }

        // accuracy is a radius in metres, and smaller is better. toInt truncates, so a gap under 1
        // m, such as 12.6 against 12.0, counts as equal.
        val accuracyDelta = (currentBestLocation.accuracy - location.accuracy).toInt()
        val isLessAccurate = accuracyDelta > 0
        val isMoreAccurate = accuracyDelta < 0
        val isSignificantlyLessAccurate = accuracyDelta > 200

        val isLocationFromSameProvider = currentBestLocation.provider == location.provider

        // Example: a candidate 30 s newer with radius 50 against 20 gives delta 30. It is less
        // accurate, but not by over 200, so it wins only from the same provider. A strictly
        // smaller radius wins even when it is up to two minutes older.
        return when {
            isMoreAccurate -> true
            isNewer && !isLessAccurate -> true
            isNewer && !isSignificantlyLessAccurate && isLocationFromSameProvider -> true
            else -> false
        }
    }


    /**
     * Waits for getMyLocation first, then requests the first page of pageSize keyword results in
     * cityCode and suspends until PoiSearchCallback resumes.
     */
    suspend fun searchPois(
        context: Context, query: String, cityCode: String, pageSize: Int, radius: Int
    ): List<LocationInfo>? {
        val currentLocation = getMyLocation(context)
        // The new val query shadows the parameter. Its right side still reads the search text, and
        // afterwards query is the PoiSearch.Query that the callback compares results against.
        val pois: List<LocationInfo>? = suspendCoroutine { q ->
            val query = PoiSearch.Query(query, cityCode, "")
            query.pageSize = pageSize
            query.pageNum = 0
            val poiSearch = PoiSearch(context, query)
            // With no location the search has no radius bound, and PoiSearchCallback then resumes
            // with null rather than a list.
            currentLocation?.let {
                poiSearch.bound = PoiSearch.SearchBound(
                    LatLonPoint(it.latitude, it.longitude),
                    radius
                )
            }
            poiSearch.setOnPoiSearchListener(PoiSearchCallback(q, query, currentLocation))
            poiSearch.searchPOIAsyn()
        }
        return pois
    }

    /**
     * Converts a raw GPS coordinate into AMap's coordinate system, so the search bound and
     * distance measurements use AMap coordinates.
     */
    fun convertToLatLon(context: Context, lng: LatLng): LatLon {
        val converter = CoordinateConverter(context)
        converter.from(CoordinateConverter.CoordType.GPS)
        converter.coord(lng)
        return LatLon(
            converter.convert().latitude,
            converter.convert().longitude
        )
    }

    companion object
}
