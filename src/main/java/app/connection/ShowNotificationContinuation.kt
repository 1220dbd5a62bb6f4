/*
 * Turns one push message into a system notification shown for the app. showNotification runs
 * first: it resolves a display name for the device off the main thread, asks the service's
 * eventTranslateUseCase for a colour and an event text, and passes them to sendNotification.
 * sendNotification then adjusts the owner and text, draws a tinted icon, and posts the
 * notification. ShowNotificationContinuation wraps that call as a suspend function value so the
 * service can launch it in its scope.
 */
package app.connection

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.image.SessionIds
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.PushNotificationService
import com.vellemex.ikeyconnect.ui.common.model.iot.AppNotificationMessage
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PushNotificationService.showNotification(
    message: AppNotificationMessage
) {
    // The store lookup runs on the IO dispatcher. A thingName missing from the store falls back to
    // the thingName itself, a blank one falls back to message.deviceName, and a null result
    // becomes "".
    val deviceName = withContext(Dispatchers.IO) {
        if (!message.thingName.isNullOrBlank()) {
            appStateStore.run {
                findByThingName(thingName = message.thingName ?: "")
                    ?.run { deviceName }
                    ?: message.thingName
            }
        } else {
            message.deviceName
        } ?: ""
    }

    val eventColor = eventTranslateUseCase.transformEventTypeColor(message.type.toInt())

    // Both branches use detail.from as the owner. Only the name given to the translation differs:
    // when detail.message is null, detail.to is used instead, and an empty message is passed on as
    // "".
    val (eventOwner: String?, eventString: String?) = if (!message.detail?.message.isNullOrEmpty()) {
        message.detail?.from to eventTranslateUseCase.transformEventString(
            eventType = message.type.toInt(),
            name = message.detail?.message.orEmpty()
        )
    } else {
        message.detail?.from to eventTranslateUseCase.transformEventString(
            eventType = message.type.toInt(),
            name = message.detail?.message ?: message.detail?.to.orEmpty()
        )
    }

    sendNotification(
        message = message,
        deviceName = deviceName,
        eventString = eventString.orEmpty(),
        eventOwner = eventOwner.orEmpty(),
        eventColor = eventColor
    )
}

private fun PushNotificationService.sendNotification(
    message: AppNotificationMessage,
    deviceName: String,
    eventString: String,
    eventOwner: String,
    eventColor: Int
) {
    var eventOwnerTemp = eventOwner
    var eventStringTemp = eventString

    // An owner that contains "|" is replaced by what lastNonEmptySegment returns for it.
    if (eventOwner.contains("|")) eventOwnerTemp = SessionIds.LatLngCodec.lastNonEmptySegment(eventOwner)

    // For this event type, the text is translated again using the resolved device name rather than
    // the detail name.
    if (message.type.toInt() == 1004) {
        eventStringTemp =
            eventTranslateUseCase.transformEventString(
                eventType = message.type.toInt(),
                name = deviceName
            )
    }

    // mutate() keeps the tint from changing the drawable state shared by other users of the same
    // resource.
    val icon = AppCompatResources.getDrawable(this, R.drawable.ic_notification_event)!!.mutate()
    DrawableCompat.setTint(
        icon,
        ContextCompat.getColor(
            this,
            eventColor
        )
    )
    val largeIcon = run {
        if (icon is BitmapDrawable) {
            icon.bitmap
        } else {
            // A drawable that is not a bitmap is rasterized onto a new bitmap. A non-positive
            // intrinsic size falls back to 1, because createBitmap rejects zero or negative
            // dimensions.
            val bitmap = Bitmap.createBitmap(
                /* width = */
                icon.intrinsicWidth.takeIf { it > 0 } ?: 1,
                /* height = */
                icon.intrinsicHeight.takeIf { it > 0 } ?: 1,
                /* config = */
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            icon.setBounds(0, 0, canvas.width, canvas.height)
            icon.draw(canvas)
            bitmap
        }
    }

    // The collapsed notification shows only the event text. The expanded BigText view puts the
    // owner on the line above it.
    val contentText = if (eventOwnerTemp.isNotBlank())
        "$eventOwnerTemp\n$eventStringTemp"
    else
        eventStringTemp

    val builder = NotificationCompat.Builder(
        this,
        "com.vellemex.ikeyconnect.v3.foreground_service"
    )
        .setSmallIcon(R.drawable.ic_lock_main)
        .setContentTitle(deviceName)
        .setContentText(eventStringTemp)
        .setLargeIcon(largeIcon)
        .setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(contentText)
        )

    val intent = Intent(this, MainActivity::class.java)
    // The parent stack from TaskStackBuilder gives MainActivity a back stack when it is opened
    // from the notification.
    val pending = TaskStackBuilder.create(this).run {
        addParentStack(MainActivity::class.java)
        addNextIntent(intent)
        getPendingIntent(0, MainActivity.pendingIntentFlags)!!
    }

    builder.setContentIntent(pending)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setAutoCancel(true)

    with(NotificationManagerCompat.from(this)) {
        val notification = builder.build()
        // The tag is null and the id is fixed, so each new notification replaces the one before
        // it.
        notify(null, 20210621, notification)
    }
}

/** The coroutine that PushNotificationService launches in its own scope for one push message. */
class ShowNotificationContinuation(
    private val service: PushNotificationService,
    private val message: AppNotificationMessage,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the call simply delegates.
     */
    override suspend fun invoke(scope: CoroutineScope) = service.showNotification(message)
}
