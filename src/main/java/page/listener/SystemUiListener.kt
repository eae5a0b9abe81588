/*
 * Asks the PageController service to show the activity's page on resume or show. On pause or hide
 * it asks the service to hide the page, or, for a non-fragment UNIAPP instance, passes it the page
 * stack, and then refreshes PageUtils. Embedded containers are skipped entirely. The firstLoad
 * flag is shared by all callbacks: while it is true and the instance carries a RestoreMarker, the
 * callbacks do nothing.
 */
package page.listener

import bridge.PageController
import app.core.container.kernel.extension.instance.RestoreMarker
import app.core.container.kernel.service.ServiceLocator
import app.core.container.kernel.util.PageUtils
import com.taobao.themis.kernel.TMSContainerType
import com.taobao.themis.kernel.page.ITMSPage
import com.taobao.themis.kernel.solution.TMSSolutionType

/**
 * 系统UI监听器
 */
class SystemUiListener : ITMSPage.PageLifecycleListener {

    /**
     * 首次回调标记,实例带有恢复标记时首次回调不做处理
     */
    @JvmField
    var firstLoad = true

    override fun onPageResume(page: ITMSPage) {
        if ((page.getInstance().getExtension(RestoreMarker::class.java) == null || !firstLoad)
            && page.getInstance().getContainerType() != TMSContainerType.EMBEDDED) {
            ServiceLocator.get(PageController::class.java)?.showPage(page.getInstance().getActivity(), null)
        }
        // The flag is cleared even when the call was skipped, so after a restore only callbacks
        // before the first resume or show are suppressed, including a pause that comes first.
        firstLoad = false
    }

    override fun onPagePause(page: ITMSPage) {
        if ((page.getInstance().getExtension(RestoreMarker::class.java) == null || !firstLoad)
            && page.getInstance().getContainerType() != TMSContainerType.EMBEDDED) {
            // 非Fragment容器的UNIAPP使用setPageParams
            if (page.getInstance().getSolutionType() == TMSSolutionType.UNIAPP && !page.getInstance().getContainerConfig().isFragmentContainer()) {
                ServiceLocator.get(PageController::class.java)?.setPageParams(
                    page.getInstance().getActivity(),
                    page.getInstance().getPageManager().getPageStack()
                )
            } else {
                ServiceLocator.get(PageController::class.java)?.hidePage(page.getInstance().getActivity())
            }
            PageUtils.update(page.getInstance())
        }
    }

    override fun onPageHide(page: ITMSPage) {
        super.onPageHide(page)
        onPagePause(page)
    }

    override fun onPageShow(page: ITMSPage) {
        super.onPageShow(page)
        onPageResume(page)
    }

}
