/*
 * Extension contract that names a transition and creates one for a page from a transition config.
 */
package bridge

import com.taobao.themis.kernel.page.ITMSPage
import extension.Extension
import transition.PageTransition
import transition.TransitionConfig

interface TransitionProvider : Extension {

    fun getTransitionName(): String

    fun createTransition(page: ITMSPage, config: TransitionConfig): PageTransition

}
