/*
 * Clears Glide's on-disk image cache using the app-wide context each time the action is invoked as
 * a no-argument function.
 */
package com.tmall.campus.imageloader

import app.common.AppEnvironment
import com.bumptech.glide.Glide

class ClearDiskCacheAction : Function0<Unit> {
    override fun invoke() {
        clearDiskCache()
    }

    private fun clearDiskCache() {
        val appContext = AppEnvironment.getAppContext()
        Glide.get(appContext).clearDiskCache()
    }
}
