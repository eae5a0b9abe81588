package app.update

import app.device.Logger

object UpgradeReporter {

    /**
     * 上报：升级链路
     * @param actionCode 行为编码
     * @param extras 备用字段
     */
    fun reportDownload(actionCode: Int, vararg extras: String) {
        // Both reports share the "upgrade" tag; only "download" or "install" tells them apart.
        Logger.logInfo("upgrade", "download", actionCode, true, *extras)
    }

    /**
     * 上报：安装链路
     * @param actionCode 行为编码
     * @param extras 备用字段
     */
    fun reportInstall(actionCode: Int, vararg extras: String) {
        Logger.logInfo("upgrade", "install", actionCode, true, *extras)
    }
}
