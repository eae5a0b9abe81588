/*
 * Data class for a container's page models, performance, window and tab bar settings, plus a live
 * page list and an extras object declared outside the constructor.
 */
package model

import com.alibaba.fastjson.JSONObject
import com.taobao.themis.kernel.container.Window
import com.taobao.themis.kernel.metaInfo.manifest.AppManifest
import com.taobao.themis.kernel.metaInfo.manifest.TabBar
import java.util.concurrent.CopyOnWriteArrayList

data class ContainerModel(
        val pages: List<PageModel>? = null,
        val performance: AppManifest.Performance? = null,
        val window: Window? = null,
        val tabBar: TabBar? = null
) {
    /**
     * Body properties take no part in data class equals, hashCode, copy or toString; the JVM field
     * is also marked transient.
     */
    @Transient
    val livePages = CopyOnWriteArrayList<PageModel>()
    val extras = JSONObject()
}
