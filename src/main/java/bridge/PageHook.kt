/*
 * Extension contract that holds string options and lets callers add and remove Handle hooks.
 */
package bridge

import extension.Extension

interface PageHook : Extension {

    fun setOption(key: String, value: String)

    fun addHandler(hook: Handle)

    fun removeHandler(hook: Handle)

    /**
     * Marker interface with no members.
     */
    interface Handle
}
