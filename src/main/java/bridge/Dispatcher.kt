/*
 * Extension contract that dispatches a URL, with optional caller and request bundles and a
 * parameter map, and returns a Boolean.
 */
package bridge

import android.content.Context
import android.os.Bundle
import extension.Extension

interface Dispatcher : Extension {
    fun dispatch(context: Context, url: String, caller: Bundle?, request: Bundle?, param: Map<String, Any>?): Boolean

    companion object NO_OP
}
