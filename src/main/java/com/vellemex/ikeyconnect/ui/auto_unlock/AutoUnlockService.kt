package com.vellemex.ikeyconnect.ui.auto_unlock

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.accessory.Device
import app.accessory.DeviceRepository
import app.autounlock.HiltAutoUnlockService
import app.ble.codec.BleConnectionManager
import app.ble.codec.EventConsumer
import app.ble.codec.ListMapper
import app.ble.codec.ServiceConsumer
import com.vellemex.ikeyconnect.v3.R
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import receiver.ReceiverHelper
import store.PreferenceStore
import timber.log.Timber

/**
 * The auto-unlock foreground service. Started by GeofenceBroadcastReceiver while an attempt runs,
 * it shows each outcome the use case puts on messageSubject as a notification with the lock's
 * name (AutoUnlockNotificationText) and then stops. Started with ACTION_REGISTER_GEOFENCES (after a
 * restart), it registers the geofences of the stored locks and stops.
 */
class AutoUnlockService : HiltAutoUnlockService() {
    // Set by the service component (AppServiceInjector.attach) in onCreate.
    @JvmField
    var viewModelFactory: AutoUnlockUseCase? = null

    @JvmField
    var geofenceReceiverHelper: PreferenceStore? = null

    @JvmField
    var applicationContext: BleConnectionManager? = null

    @JvmField
    var receiverHelper: ReceiverHelper? = null

    @JvmField
    var lockRepository: DeviceRepository? = null

    private var messages: Disposable? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Ends an attempt that reported no outcome (the lock was already open, say) when the scan
     * would have timed out.
     */
    private val attemptTimeout = Runnable { stopSelf() }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH),
            )
        }
        // Each state names its lock by combineString, the lock's MAC address.
        messages = viewModelFactory!!.messageSubject
            .observeOn(Schedulers.io())
            .map(ListMapper(4) { state: AutoUnlockState -> state to lockRepository!!.findByMacAddress(state.combineString) })
            .subscribe(
                ServiceConsumer(1) { result: Pair<AutoUnlockState, Device?> -> showOutcome(result.first, result.second) },
                EventConsumer(2) { error: Throwable -> Timber.e(error) },
            )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(FOREGROUND_NOTIFICATION_ID, notification(getString(R.string.toolbar_title_user_mannual_lock_auto_unlock), null))
        if (intent?.action != ACTION_REGISTER_GEOFENCES) {
            handler.removeCallbacks(attemptTimeout)
            handler.postDelayed(attemptTimeout, ATTEMPT_TIMEOUT_MILLIS)
        } else {
            lockRepository!!.getAllDevice()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    ServiceConsumer(1) { devices: List<Device> ->
                        receiverHelper!!.registerGeofences(this, devices)
                        stopSelf(startId)
                    },
                    EventConsumer(2) { error: Throwable ->
                        Timber.e(error)
                        stopSelf(startId)
                    },
                )
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(attemptTimeout)
        messages?.dispose()
        super.onDestroy()
    }

    private fun showOutcome(state: AutoUnlockState, device: Device?) {
        if (device != null) {
            val text = AutoUnlockNotificationText(state, this).invoke(device) as String
            if (text.isNotEmpty()) {
                NotificationManagerCompat.from(this).notify(OUTCOME_NOTIFICATION_ID, notification(device.deviceName, text))
            }
        }
        stopSelf()
    }

    private fun notification(title: String?, text: String?): Notification {
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_lock_main)
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()
    }

    companion object {
        @JvmField
        val stability = 0

        const val ACTION_REGISTER_GEOFENCES = "com.vellemex.ikeyconnect.action.REGISTER_GEOFENCES"

        /** The channel the app's notifications use (see ShowNotificationContinuation). */
        const val CHANNEL_ID = "com.vellemex.ikeyconnect.v3.foreground_service"

        const val FOREGROUND_NOTIFICATION_ID = 20210622
        const val OUTCOME_NOTIFICATION_ID = 20210623

        /** The auto-unlock scan's own timeout (AutoUnlockFlow), 30 minutes. */
        const val ATTEMPT_TIMEOUT_MILLIS = 30L * 60 * 1000

        /** Runs the service in the foreground while an auto-unlock attempt goes on. */
        fun start(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, AutoUnlockService::class.java))
        }

        /** Ends the attempt's foreground service when the attempt failed before reporting a state. */
        fun stop(context: Context) {
            context.stopService(Intent(context, AutoUnlockService::class.java))
        }

        fun registerGeofences(context: Context) {
            ContextCompat.startForegroundService(
                context,
                Intent(context, AutoUnlockService::class.java).setAction(ACTION_REGISTER_GEOFENCES),
            )
        }
    }
}
