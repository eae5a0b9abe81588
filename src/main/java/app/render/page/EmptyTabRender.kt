/*
 * A transition with no view and empty event and script hooks, named "TabEmpty", used as the
 * fallback render when no real page renderer applies.
 */
package app.render.page

import android.view.View
import app.platform.container.core.transition.BaseTransition
import app.platform.container.core.transition.TransitionConfig
import com.alibaba.fastjson.JSON
import com.taobao.themis.kernel.page.ITMSPage

class EmptyTabRender(page: ITMSPage, renderListener: TransitionConfig) :
    BaseTransition(page, renderListener) {

    override fun getRenderName(): String {
        return "TabEmpty"
    }

    override fun getView(): View? {
        return null
    }

    override fun onEvent(event: String, data: JSON?) {
    }


    override fun evaluateScript(script: String, event: String?) {
    }
}
