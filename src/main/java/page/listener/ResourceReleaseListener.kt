/*
 * Calls ResourceUtils.release on every page destroy, after the default listener behaviour,
 * whichever page is destroyed.
 */
package page.listener

import app.core.container.kernel.util.ResourceUtils
import com.taobao.themis.kernel.page.ITMSPage

/**
 * 资源释放监听器
 */
class ResourceReleaseListener : ITMSPage.PageLifecycleListener {

    override fun onPageDestroy(page: ITMSPage) {
        super.onPageDestroy(page)
        ResourceUtils.release()
    }
}
