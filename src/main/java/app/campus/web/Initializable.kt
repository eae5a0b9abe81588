/*
 * Declares a single onCreate hook for components needing initialization.
 */
package app.campus.web

/**
 * 可初始化接口
 */
interface Initializable {
    fun onCreate()
}
