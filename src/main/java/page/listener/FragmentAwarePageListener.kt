/*
 * Resets the page's PageFragmentHelper extension on resume or show, unless the container is
 * configured as a fragment container; pause does nothing.
 */
package page.listener

import app.core.container.kernel.extension.page.PageFragmentHelper
import com.taobao.themis.kernel.page.ITMSPage

/**
 * Fragment感知的页面监听器
 */
class FragmentAwarePageListener : ITMSPage.PageLifecycleListener {

    override fun onPageResume(page: ITMSPage) {
        // 非Fragment容器时重置
        if (!page.getInstance().getContainerConfig().isFragmentContainer()) {
            page.getExtension(PageFragmentHelper::class.java)?.reset()
        }
    }

    override fun onPagePause(page: ITMSPage) {
    }

    override fun onPageShow(page: ITMSPage) {
        super.onPageShow(page)
        // Show goes through the resume path, so both events share the same reset rule.
        onPageResume(page)
    }
}
