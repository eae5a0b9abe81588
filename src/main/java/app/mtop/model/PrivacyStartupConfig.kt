/*
 * Supplies PrivacyInterceptor with the consent flag kept under AGREE_PRIVACY in MmkvStore and with
 * the activity classes it routes to.
 */
package app.mtop.model

import android.content.Context
import app.storage.MmkvStore
import com.tmall.campus.permission.CPrivacyDialogActivity
import com.tmall.campus.permission.CPrivacyStartupActivity
import app.privacy.hook.api.PrivacyControlInterface

class PrivacyStartupConfig : PrivacyControlInterface {
    /**
     * Sets the flag that isPrivacyAgreed reads, so later checks report agreement.
     */
    override fun handleAppInit(context: Context?) {
        MmkvStore.putBoolean("AGREE_PRIVACY", true)
    }

    override fun isPrivacyAgreed(context: Context?): Boolean {
        return MmkvStore.getBoolean("AGREE_PRIVACY", false)
    }

    override fun getDialogActivity(): Class<*> {
        return CPrivacyDialogActivity::class.java
    }

    override fun getRedirectActivity(): Class<*> {
        return CPrivacyStartupActivity::class.java
    }

    /**
     * Reads a lateinit field, so PermissionManager.initLauncher must have run before this is
     * called.
     */
    override fun getMainActivity(): Class<*> {
        return PermissionManager.launcherActivityClass
    }

    companion object {
    }
}
