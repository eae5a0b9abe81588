package app.invite

import androidx.appcompat.app.AppCompatActivity
import app.common.ActivityStack
import app.common.AppEnvironment
import app.config.MmkvStore as ConfigStore
import app.storage.MmkvStore
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InviteCodePageTest {

    @Test
    fun invitePageOpensOnlyWithAConfiguredUrlAndOncePerInstall() {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        MMKV.initialize(app)
        ActivityStack.setCurrentActivity(WeakReference(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()))

        assertFalse(InviteCodePage.openInvitePage("AB12"))
        assertFalse(MmkvStore.getBoolean("isShowBindCode", false))

        ConfigStore.put("bind_invite_code_url", "https://h5.example/invite")
        ConfigStore.put("bind_invite_code_url_pre", "https://h5.example/invite")
        assertTrue(InviteCodePage.openInvitePage("AB12"))
        assertTrue(MmkvStore.getBoolean("isShowBindCode", false))
        assertFalse(InviteCodePage.openInvitePage("AB12"))
        ActivityStack.setCurrentActivity(null)
    }
}
