package doorlock.voc.image

import android.app.Application
import android.widget.ImageView
import app.common.AppEnvironment
import app.device.Logger
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageLoadTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun loadImageOutsideAnActivityLoadsNothingAndWarns() {
        AppEnvironment.setAppContext(app)
        MMKV.initialize(app)
        Logger.init(app)
        val view = ImageView(app)
        view.loadImage("https://img.example/a.png", roundingRadius = 8)
        assertNull(view.drawable)
        assertTrue(ShadowLog.getLogsForTag("ImageLoader").any { it.msg.contains("invalid context") })
    }

    @Test
    fun roundedCornersAreCachedApartFromPlainCropAndByRadius() {
        val small = RoundedCornersTransformation(app, android.R.dimen.app_icon_size)
        val same = RoundedCornersTransformation(app, android.R.dimen.app_icon_size)
        val large = RoundedCornersTransformation(app, android.R.dimen.notification_large_icon_width)
        fun key(t: com.bumptech.glide.load.Key) = MessageDigest.getInstance("SHA-256").also { t.updateDiskCacheKey(it) }.digest().toList()

        assertEquals(small, same)
        assertEquals(small.hashCode(), same.hashCode())
        assertNotEquals(small, large)
        assertFalse(small.equals(CenterCrop()))
        assertNotEquals(CenterCrop().hashCode(), small.hashCode())
        assertNotEquals(key(small), key(large))
        assertNotEquals(key(small), key(CenterCrop()))
    }
}
