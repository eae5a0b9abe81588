/*
 * Sets the activity's requested orientation from each page's orientation as pages resume and
 * pause. canAutoRotate leaves out exempt pages, embedded containers and, on a pad whose activity
 * supports orientation, any page whose type is not FANVAS. applyOrientation maps PORTRAIT or
 * LANDSCAPE to the matching ActivityInfo constant. On pause, the orientation of whichever page is
 * now on top of the instance's stack is applied, so the activity follows the page that stays
 * visible.
 */
package page.listener

import android.content.pm.ActivityInfo
import app.core.container.common.ActivityUtils
import app.core.container.kernel.extension.page.orientation.OrientationExempt
import app.core.container.kernel.page.PageOrientations
import app.core.container.kernel.util.DeviceUtils
import com.taobao.themis.kernel.TMSContainerType
import com.taobao.themis.kernel.container.Window
import com.taobao.themis.kernel.page.ITMSPage

/**
 * 方向监听器
 * 只负责方向设置
 */
class OrientationListener : ITMSPage.PageLifecycleListener {

    /**
     * The resumed page applies its own orientation to the activity.
     */
    override fun onPageResume(page: ITMSPage) {
        if (!canAutoRotate(page)) {
            return
        }
        applyOrientation(page)
    }

    /**
     * On pause, a different top page is applied; an empty stack changes nothing.
     */
    override fun onPagePause(page: ITMSPage) {
        if (!canAutoRotate(page)) {
            return
        }
        // 栈顶页面不是当前页面时,使用栈顶页面的方向
        page.getInstance().getPageManager().getTopPage()?.let { topPage ->
            if (topPage != page) {
                applyOrientation(topPage)
            }
        }
    }

    /**
     * On pause this check runs against the paused page, not the top page, even though the top
     * page's orientation is the one applied.
     */
    fun canAutoRotate(page: ITMSPage): Boolean {
        // 页面带有豁免扩展时不设置方向
        if (page.getExtension(OrientationExempt::class.java) != null) {
            return false
        }

        // 嵌入式容器不做方向设置
        if (page.getInstance().getContainerType() == TMSContainerType.EMBEDDED) {
            return false
        }

        // 满足设备与Activity条件时,仅FANVAS页面设置方向
        if (DeviceUtils.isPad() && ActivityUtils.supportsOrientation(page.getInstance().getActivity())
            && page.getType() != "FANVAS") {
            return false
        }

        return true
    }

    fun applyOrientation(page: ITMSPage) {
        val orientation = PageOrientations.getOrientation(page)
        // Any other orientation value leaves the activity's requested orientation unchanged.
        when (orientation) {
            Window.Orientation.PORTRAIT -> {
                page.getInstance().getActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            Window.Orientation.LANDSCAPE -> {
                page.getInstance().getActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            else -> {
            }
        }
    }
}
