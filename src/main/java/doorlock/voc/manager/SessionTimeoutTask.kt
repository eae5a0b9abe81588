/*
 * QuabeVelManager's init posts the first run. Each run reposts this same instance on the manager's
 * handler.
 */
package doorlock.voc.manager

import app.ble.QuabeVelConfig

// 周期性执行会话超时检查，并按清理间隔重新调度自身
class SessionTimeoutTask : Runnable {

    override fun run() {
        QuabeVelManager.runTimeoutCheck()
        QuabeVelManager.getHandler().postDelayed(this, QuabeVelConfig.cleanupIntervalMs)
    }

}
