/*
 * Extension contract that maps a page to its page data, returning a nullable result.
 */
package bridge

import com.taobao.themis.kernel.page.ITMSPage
import extension.Extension
import model.page.info.PageData

interface PageInfoProvider : Extension {
    fun getPageInfo(page: ITMSPage): PageData?
}
