package render

import app.core.container.kernel.LaunchContext

/**
 * 渲染工厂抽象基类
 * 
 * @property mInstance 启动上下文
 */
abstract class AbstractRenderer(val mInstance: LaunchContext) : RenderFactory {
    
    /**
     * Empty by default, so subclasses do not have to override it.
     */
    override fun onDestroy() {
        // 默认空实现
    }
}
