/*
 * Extension contract that builds a non-null page renderer from an engine, a render config, render
 * options and a start-parameters JSON object.
 */
package bridge

import com.alibaba.fastjson.JSONObject
import core.Engine
import extension.Extension
import event.config.RenderConfig
import event.renderer.PageRenderer
import event.options.RenderOptions

interface RendererFactory : Extension {
    fun create(engine: Engine, manifest: RenderConfig, options: RenderOptions, startParams: JSONObject): PageRenderer
}
