package app.campus.web

import router.api.Router2

/**
 * 模块可用性检查
 */
object ModuleAvailability {

    /**
     * 检查功能模块是否开放
     * 通过 Router 获取 BooleanCheck 服务实现
     */
    val isFeatureEnabled: Boolean
        get() = Router2.getService(BooleanCheck::class.java).get()?.isAvailable() == true
}
