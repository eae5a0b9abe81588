package render

import app.core.container.kernel.transition.PageTransition
import app.core.container.kernel.transition.TransitionConfig
import com.taobao.themis.kernel.page.ITMSPage

/**
 * 渲染工厂接口
 */
interface RenderFactory {
    
    /**
     * 创建渲染器
     * 
     * @param page 页面
     * @param animationConfig 配置
     */
    fun createRender(page: ITMSPage, animationConfig: TransitionConfig): PageTransition
    
    /**
     * Called when the factory is torn down. AbstractRenderer supplies an empty default.
     */
    fun onDestroy()
}
