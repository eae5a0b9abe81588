/*
 * Reads device capacity figures in bytes: free and total space of the data partition via StatFs,
 * and total RAM from ActivityManager memory info.
 */
package com.tmall.campus.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import app.common.AppEnvironment
import java.io.File

object DeviceInfo {
    //网络类型
    enum class CpNetEnum(val value: Int) {
        TYPE_NONE(-1),
        TYPE_OTHER(0),
        TYPE_WIFI(1),
        TYPE_2G(2),
        TYPE_3G(3),
        TYPE_4G(4),
        TYPE_5G(5)
    }

    /**
     * 获取数据分区可用空间，返回数据以字节为单位。
     */
    fun getAvailableStorage(): Long {
        val stat = StatFs(Environment.getDataDirectory().path)
        // Free bytes are block size times available blocks, e.g. 4096 × 1000 = 4,096,000.
        return stat.blockSizeLong * stat.availableBlocksLong
    }

    /**
     * 获取系统总内存,返回单位字节
     */
    fun getTotalMemory(): Long {
        val context = AppEnvironment.getAppContext()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)
        return mi.totalMem
    }

    /**
     * 获取系统储存总空间
     */
    fun getTotalStorage(): Long {
        val path: File = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        return stat.blockSizeLong * stat.blockCountLong
    }
}
