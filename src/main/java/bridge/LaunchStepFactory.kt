/*
 * Extension contract that builds a launch step from a launch context and launch parameters; the
 * result is nullable, so callers must handle no step.
 */
package bridge

import com.taobao.themis.kernel.launcher.step.TMSBaseLaunchStep
import core.LaunchContext
import extension.Extension
import launch.LaunchParams

interface LaunchStepFactory : Extension {
    fun createStep(launchContext: LaunchContext, launchParams: LaunchParams): TMSBaseLaunchStep?
}
