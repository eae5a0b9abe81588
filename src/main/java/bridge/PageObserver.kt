/*
 * Plain observer, not an Extension, that is told about a page at creation, show, hide, resume,
 * pause and destroy.
 */
package bridge

import com.taobao.themis.kernel.page.ITMSPage

interface PageObserver {
    fun onPageCreated(page: ITMSPage)

    fun onPageShown(page: ITMSPage)

    fun onPageHidden(page: ITMSPage)

    fun onPageResumed(page: ITMSPage)

    fun onPagePaused(page: ITMSPage)

    fun onPageDestroyed(page: ITMSPage)
}
