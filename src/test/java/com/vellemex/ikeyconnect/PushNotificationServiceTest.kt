/*
 * Gives the push service a message whose "message" data field holds a JSON event, then reads back
 * the notification it posts through the shadow notification manager. The device name must become
 * the title, the type's log string the text, and the detail's sender, a newline and that string
 * the expanded text.
 */
package com.vellemex.ikeyconnect

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.vellemex.ikeyconnect.data.remote.api.usecase.EventTranslateUseCase
import com.vellemex.ikeyconnect.v3.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message's "message" field becomes a notification with the device's name and the event's text. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationServiceTest {
    @Test
    fun pushMessageShowsTheEvent() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(PushNotificationService::class.java).get()
        // The controller's get() runs no lifecycle call, so the translation use case is set by
        // hand before the message arrives.
        service.eventTranslateUseCase = EventTranslateUseCase(app)
        val json = """{"deviceName":"Front door","type":"8","millisecond":1,"detail":{"from":"Ann"}}"""
        service.onMessageReceived(RemoteMessage.Builder("app").addData("message", json).build())

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification may be posted after the call returns, so the loop idles the main looper
        // every 20 ms for up to five seconds.
        val deadline = System.currentTimeMillis() + 5000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single() fails if no notification or more than one was posted.
        val extras = notifications.allNotifications.single().extras
        assertEquals("Front door", extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(app.getString(R.string.log_type_8), extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("Ann\n" + app.getString(R.string.log_type_8), extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
    }
}
