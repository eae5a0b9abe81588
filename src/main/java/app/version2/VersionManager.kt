/*
 * Fetches the latest version through VersionApi and publishes its androidApprovalVersion on the
 * latestVersion LiveData. Results go out with postValue, so the fetch may run off the main thread.
 */
package app.version2

import androidx.lifecycle.MutableLiveData
import app.device.Logger
import mtop.rpc.ServiceFactory2
import com.tmall.campus.launcher.review.ReviewStatus

object VersionManager {

    val latestVersion = MutableLiveData<String?>()

    fun fetchLatestVersion() {
        Logger.logDebug("VersionManager", "start get latest version")
        try {
            val service =
                ServiceFactory2.getInstance().create(VersionApi::class.java)
            val response = service.getLatestVersion()?.execute()
            val version: ReviewStatus? = response?.data
            // A null call, response, body or version string, or an empty one, all publish null.
            // Observers therefore see the same null for "no version" as for a failed request.
            if (version?.androidApprovalVersion.isNullOrEmpty()) {
                Logger.logDebug("VersionManager", "latest version is null or empty")
                latestVersion.postValue(null)
                return
            }
            Logger.logDebug("VersionManager", "latest version: ${version?.androidApprovalVersion}")
            latestVersion.postValue(version?.androidApprovalVersion)
        } catch (e: Exception) {
            Logger.logDebug("VersionManager", "get latest version failed: ${e.message}")
            latestVersion.postValue(null)
        }
    }

}
