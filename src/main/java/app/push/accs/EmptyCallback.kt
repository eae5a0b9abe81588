/*
 * Implements PushSdk with every method left empty, which lets AccsInitManager.registerCallbacks
 * hand AssistManager.register an object that starts, stops and configures nothing.
 */
package app.push.accs

import android.content.Context
import app.push.assist.PushSdk

/**
 * 空实现
 */
class EmptyCallback: PushSdk {
    override fun start(ctx: Context?) {
    }

    override fun startWithKey(ctx: Context?, appKey: String?) {
    }

    override fun startWithAppKeys(ctx: Context?, oppoAppKey: String?, oppoAppSercet: String?) {
    }

    override fun stop(ctx: Context?) {
    }

    override fun updateCredentials(ctx: Context?, newAppKey: String?, newAppsecret: String?) {
    }

    override fun configure(
        _ctx: Context?,
        _appkey: String?,
        _appsecret: String?
    ) {
    }

}
