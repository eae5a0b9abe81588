/*
 * Extension contract that creates a non-null page view for a given page.
 */
package bridge

import com.taobao.themis.kernel.page.ITMSPage
import extension.Extension
import page.view.render.PageView

interface PageViewFactory : Extension {
    fun createPageView(page: ITMSPage): PageView
}
