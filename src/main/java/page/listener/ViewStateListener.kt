/*
 * Drives the page's PageView extension from lifecycle events. Resume and show both make it visible
 * and start it, hide pauses it, stop pauses it and then stops it, and destroy releases it. Each
 * call looks the extension up again, and nothing happens when the page has none.
 */
package page.listener

import app.core.container.kernel.extension.page.view.PageView
import com.taobao.themis.kernel.page.ITMSPage

/**
 * View状态监听器
 * 管理PageView的状态
 */
class ViewStateListener : ITMSPage.PageLifecycleListener {

    override fun onPageResume(page: ITMSPage) {
        super.onPageResume(page)
        page.getExtension(PageView::class.java)?.setVisible(true)
        page.getExtension(PageView::class.java)?.start()
    }

    override fun onPageShow(page: ITMSPage) {
        super.onPageShow(page)
        page.getExtension(PageView::class.java)?.setVisible(true)
        page.getExtension(PageView::class.java)?.start()
    }

    override fun onPageHide(page: ITMSPage) {
        super.onPageHide(page)
        page.getExtension(PageView::class.java)?.pause()
    }

    override fun onPageStop(page: ITMSPage) {
        super.onPageStop(page)
        page.getExtension(PageView::class.java)?.pause()
        page.getExtension(PageView::class.java)?.stop()
    }

    override fun onPageDestroy(page: ITMSPage) {
        super.onPageDestroy(page)
        page.getExtension(PageView::class.java)?.release()
    }
}
