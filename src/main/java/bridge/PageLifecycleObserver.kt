/*
 * Extension contract that receives the six lifecycle callbacks, from create through destroy, each
 * with its launch context.
 */
package bridge

import core.LaunchContext
import extension.Extension

interface PageLifecycleObserver : Extension {
    fun onCreate(launchContext: LaunchContext)

    fun onStart(launchContext: LaunchContext)

    fun onResume(launchContext: LaunchContext)

    fun onPause(launchContext: LaunchContext)

    fun onStop(launchContext: LaunchContext)

    fun onDestroy(launchContext: LaunchContext)
}
