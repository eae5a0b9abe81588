/*
 * Opens the invite-code web page at most once, guarded by an in-memory flag and by a value
 * persisted in MmkvStore. The URL comes from one of two config keys, picked by the debug
 * environment. Both flags are set only after the page URL has been built and handed to the current
 * activity.
 */
package app.invite

import android.net.Uri
import android.text.TextUtils
import app.campus.web.openUrlInActivity
import app.login.CampusLogger
import app.storage.MmkvStore
import app.config.ConfigValues
import app.common.AppEnvironment
import app.common.ActivityStack
import mtopsdk.mtop.domain.EnvModeEnum

object InviteCodePage {


    private const val PREF_KEY = "isShowBindCode"
    
    /**
     * This is the in-memory copy of the shown state, checked first so that repeated calls skip the
     * storage read.
     */
    @Volatile
    @JvmField
    var invitePageShown = false

    
    /**
     * 是否展示过邀请码页面
     */
    fun isInvitePageShown(): Boolean = MmkvStore.getBoolean(PREF_KEY, false)

    /**
     *  开启邀请码页面，如果成功返回true，否则false。
     */
    fun openInvitePage(code: String?): Boolean {
        if (invitePageShown) {
            CampusLogger.info("invite code page has been displayed, skip")
            return false
        }
        // The persisted flag survives restarts; copying it into the field makes later calls return
        // at the first check.
        if (isInvitePageShown()) {
            // 再次检查，持久化情况
            invitePageShown = true
            CampusLogger.info("invite code page has been displayed, skip")
            return false
        }

        val url = if (AppEnvironment.debugEnv == EnvModeEnum.ONLINE.envMode){
            ConfigValues.getString(
                key = "bind_invite_code_url",
                defValue = ""
            )
        } else{
            ConfigValues.getString(
                key = "bind_invite_code_url_pre",
                defValue = ""
            )
        }

        // An empty config value means there is no page to open, and neither flag is set, so a
        // later call can try again.
        if (url.isEmpty()) {
            return false
        }
        val uriBuilder = Uri.parse(url).buildUpon()
        // For example, code "A1" yields url?code=A1&source=signUp, while a null or empty code
        // yields only source=signUp.
        if(!TextUtils.isEmpty(code)){
            uriBuilder.appendQueryParameter("code", code)
                .appendQueryParameter("source", "signUp")
        }else{
            uriBuilder.appendQueryParameter("source", "signUp")
        }
        val urlWithCode = uriBuilder.build().toString()
        val activity = ActivityStack.getCurrentActivity()

        activity?.openUrlInActivity(urlWithCode)

        // Both flags are written only after a non-empty URL was built, which makes every later
        // call return false.
        invitePageShown = true
        MmkvStore.putBoolean(PREF_KEY, true)

        CampusLogger.info("open invite code page, url: $urlWithCode")
        return true
    }
}
