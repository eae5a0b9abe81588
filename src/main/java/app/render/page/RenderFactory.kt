/*
 * Chooses the page transition: EmptyTabRender when page.i() is empty or page.h().c().m() is true,
 * otherwise by the type string from page.h().c().h(). Both "web" and any unrecognised type get
 * WebRender. For "weex", the WEApp registry is asked for a TransitionProvider, and WebRender is
 * used if none is registered or it yields null.
 */
package app.render.page

import app.platform.container.core.LaunchContext
import bridge.TransitionProvider
import render.AbstractRenderer
import app.platform.container.core.service.WEApp
import app.platform.container.core.transition.PageTransition
import app.platform.container.core.transition.TransitionConfig
import app.platform.container.web.render.WebRender
import com.taobao.themis.kernel.page.ITMSPage

class RenderFactory(instance: LaunchContext) : AbstractRenderer(instance) {
    override fun createRender(page: ITMSPage, renderListener: TransitionConfig): PageTransition {
        return page.i().takeIf { it.isNotEmpty() }?.let {
            if (page.h().c().m()) {
                EmptyTabRender(page, renderListener)
            } else {
                when (page.h().c().h()) {
                    "web" -> WebRender(page, renderListener)
                    // 无 weex 渲染实现时回退到 WebRender
                    "weex" -> WEApp.forName(TransitionProvider::class.java)?.createTransition(page,renderListener) ?: WebRender(page, renderListener)
                    else -> {
                        WebRender(page, renderListener)
                    }
                }
            } } ?: EmptyTabRender(page, renderListener)
    }
}
