/*
 * Starts the page config's lifecycle hook when a page resumes and stops it when the page pauses,
 * so it runs only while the page is in the foreground.
 */
package page.listener

import com.taobao.themis.kernel.page.ITMSPage

/**
 * 组件生命周期监听器
 */
class ComponentLifecycleListener : ITMSPage.PageLifecycleListener {

    override fun onPageResume(page: ITMSPage) {
        // Each step of the model, then config, then hook chain may be null, and any null ends the
        // callback silently.
        val model = page.getModel()
        if (model != null) {
            val config = model.config()
            if (config != null) {
                val hook = config.lifecycleHook()
                if (hook != null) {
                    hook.start()
                }
            }
        }
    }

    override fun onPagePause(page: ITMSPage) {
        val model = page.getModel()
        if (model != null) {
            val config = model.config()
            if (config != null) {
                val hook = config.lifecycleHook()
                if (hook != null) {
                    hook.stop()
                }
            }
        }
    }
}
