/*
 * Builds a map from JSBridge plugin name to the value of its @BridgeRegister annotation. It reads
 * the static "plugins" map of class a.a.a.o.I through reflection, then asks the given WebView for
 * the object under each name. Plugins whose object class lacks the annotation are left out.
 */
package app.resource

import a.a.a.G.g_2
import app.webview.annotation.BridgeRegister
import java.util.concurrent.ConcurrentHashMap

object WvPluginScanner {

    /**
     * 扫描 WebView 中所有已注册的 JSBridge 插件
     * @param webView 要扫描的 WebView 实例
     * @return key = 插件名称, value = @BridgeRegister 注解的 value 值（仅包含带该注解的插件）
     */
    fun scanPlugins(webView: g_2): Map<String, Int>? {
        // Any exception during the scan, including one inside the loop, discards partial results,
        // and the method returns null.
        try {
            val result = mutableMapOf<String, Int>()

            // 1. 反射 I 类的静态字段 plugins
            val clsModule = Class.forName("a.a.a.o.I")
            val pluginsField = clsModule.getDeclaredField("plugins")
            pluginsField.isAccessible = true
            // A null field value, or one of another type, makes the cast yield null, and an empty
            // map is returned.
            val plugins = pluginsField.get(null) as? ConcurrentHashMap<String, Any>

            if (plugins != null) {
                // 2. 遍历所有插件名称
                for (key in plugins.keys) {
                    // 3. 获取插件实例对象
                    val instance = webView.getJsObject(key)
                    val cls = instance.javaClass
                    // 4. 检查该类是否有 @BridgeRegister 注解
                    val annotation = cls.getAnnotation(BridgeRegister::class.java)
                    if (annotation != null) {
                        result[key] = annotation.value
                    }
                }
            }
            return result
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}
