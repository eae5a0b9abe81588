package com.tmall.campus.push.agoo

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.common.AppEnvironment
import com.tmall.campus.push.NotificationDispatchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampusAgooServiceTest {

    private fun deliver(body: String) {
        val intent = Intent().putExtra("id", "m1").putExtra("body", body)
        Robolectric.buildService(CampusAgooService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun messageShowsNotificationWhoseClickOpensDispatch() {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        deliver("""{"title":"Order","text":"New order","url":"https://m.example.com/o/1","exts":"{\"id\":1}"}""")

        val notification = manager.allNotifications.single()
        assertEquals("Order", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("New order", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(app.packageName, notification.channelId)

        // The click opens the dispatch activity itself: Android 12 blocks one opened by a receiver.
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent)
        val started = shadowOf(notification.contentIntent).savedIntent
        assertEquals("m1", started.getStringExtra("message_id"))
        assertEquals(NotificationDispatchActivity::class.java.name, started.component?.className)
        assertEquals("agoo", started.getStringExtra("message_source"))
        assertEquals("{\"id\":1}", started.getStringExtra("message"))
        assertEquals("https://m.example.com/o/1", started.getStringExtra("message_url"))

        // A dismissal is only reported: nothing opens.
        val dismiss = shadowOf(notification.deleteIntent).savedIntent
        CampusAgooService.NotificationClickReceiver().onReceive(app, dismiss)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anEarlierNotificationKeepsItsOwnLinkAfterALaterMessage() {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        deliver("""{"title":"A","url":"https://m.example.com/o/1"}""")
        val first = manager.allNotifications.single()
        Thread.sleep(5) // the next push comes later, to a new service
        deliver("""{"title":"B","url":"https://m.example.com/o/2"}""")
        assertEquals("https://m.example.com/o/1", shadowOf(first.contentIntent).savedIntent.getStringExtra("message_url"))
    }

    @Test
    fun malformedBodyShowsNothing() {
        val app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        deliver("not json")
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(manager.allNotifications.isEmpty())
    }
}
