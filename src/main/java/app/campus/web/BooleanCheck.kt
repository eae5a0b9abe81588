package app.campus.web

/**
 * 布尔检查接口，通过 Router 获取实现
 */
interface BooleanCheck {
    /**
     * ModuleAvailability calls this on every read of isFeatureEnabled, without caching.
     */
    fun isAvailable(): Boolean
}
