/*
 * Holds the permission groups that requests use, plus the tip dialog content for each single
 * permission. initUiInfo fills uiInfoMap keyed by permission name, so every member of a group maps
 * to the same icon, title and content. PermissionManager's compat delegate looks permissions up
 * here when a request passes through it. Until initUiInfo runs, the map is empty.
 */
package app.mtop.model

import android.Manifest
import app.screenshot.ResourceUtils
import com.tmall.campus.permission.PermissionUIInfo
import com.tmall.campus.permission.R

object PermissionUiRegistry {
    /**
     * Public and mutable. Calling initUiInfo again replaces each entry with freshly loaded
     * strings.
     */
    val uiInfoMap: MutableMap<String, PermissionUIInfo> = mutableMapOf()
    private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    private val LOCATION_PERMISSIONS =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    private val STORAGE_PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    /**
     * This group has no getter, so calendar permissions appear only as tip entries in the map.
     */
    private val CALENDAR_PERMISSIONS = arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)

    /**
     * Returns the stored array itself, so any write by a caller changes this group for every later
     * request.
     */
    fun getCameraPermissions(): Array<String> {
        return CAMERA_PERMISSIONS
    }

    fun getLocationPermissions(): Array<String> {
        return LOCATION_PERMISSIONS
    }

    fun getStoragePermissions(): Array<String> {
        return STORAGE_PERMISSIONS
    }

    fun initUiInfo() {
        CAMERA_PERMISSIONS.forEach {
            uiInfoMap[it] = PermissionUIInfo(
                R.drawable.permission_camera,
                ResourceUtils.getString2(R.string.permission_camera_title),
                ResourceUtils.getString2(R.string.permission_camera_content)
            )
        }
        LOCATION_PERMISSIONS.forEach {
            uiInfoMap[it] = PermissionUIInfo(
                R.drawable.permission_location,
                ResourceUtils.getString2(R.string.permission_location_title),
                ResourceUtils.getString2(R.string.permission_location_content)
            )
        }
        STORAGE_PERMISSIONS.forEach {
            uiInfoMap[it] = PermissionUIInfo(
                R.drawable.permission_album,
                ResourceUtils.getString2(R.string.permission_album_title),
                ResourceUtils.getString2(R.string.permission_album_content)
            )
        }
        // Calendar tips reuse the album icon but show calendar strings.
        CALENDAR_PERMISSIONS.forEach {
            uiInfoMap[it] = PermissionUIInfo(
                R.drawable.permission_album,
                ResourceUtils.getString2(R.string.permission_calendar_title),
                ResourceUtils.getString2(R.string.permission_calendar_content)
            )
        }
    }

}
