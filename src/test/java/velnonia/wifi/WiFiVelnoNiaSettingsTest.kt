/*
 * Tests the KDW01 Wi-Fi settings view model without a network. A reflection proxy records each
 * registry update it sends, and a shared callback use case lets the test play the lock's MQTT
 * report. viewModel builds the model with the lock and other dependencies allocated without
 * constructors, then seeds a registry where autoOTA and sabbath mode are both "F". Each test sets
 * one value, checks that the sent model carries "T", waits until the model listens for the report
 * and then emits it.
 */
package velnonia.wifi

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.accessory.AccessoryRepository
import app.accessory.AllLock
import app.accessory.LockProvider
import app.connection.IotTopics
import app.connection.MqttStatefulConnection
import app.error.ToastHttpException
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.setAutoOTA
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.setSabbathMode
import com.vellemex.ikeyconnect.v3.R
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sun.misc.Unsafe

/**
 * An 8-command Wi-Fi setting is written with `device-registry/update` carrying the lock's model with
 * the new value; the screen shows it once the lock reports its settings over MQTT, and shows the
 * failure message when it does not.
 */
@RunWith(RobolectricTestRunner::class)
class WiFiVelnoNiaSettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val mqtt = MqttStatefulConnection(AWSIotMqttManager("test-client", "test.iot.us-west-1.amazonaws.com"), IotTopics(), app)
    /**
     * Holds each RegistryModel the proxy receives; poll waits up to five seconds for one.
     */
    private val sent = LinkedBlockingQueue<RegistryModel>()
    /**
     * One instance shared by the lock and the view model, so a value the test emits on getSetting
     * reaches the model.
     */
    private val callbacks = LockMqttCallbackUseCase()

    /** The lock and provider hold use cases this job never reads: allocated without constructors. */
    private fun <T> unbuilt(type: Class<T>): T {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        // allocateInstance runs no constructor, so every field of the object keeps its default
        // value, such as null or zero.
        return type.cast(unsafe.allocateInstance(type))
    }

    private fun viewModel(): WiFiVelnoNiaSettingsViewModel {
        val iot = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SunionIotService::class.java)) { _, m, args ->
            check(m.name == "updateDeviceRegistry") { m.name }
            // The seventh argument of updateDeviceRegistry is taken as the RegistryModel that was
            // sent.
            sent.put(args[6] as RegistryModel)
            DeviceRegistryUpdateResponse(null, null, "ok", null)
        } as SunionIotService
        val lock = unbuilt(AllLock::class.java)
        // Puts the shared callbacks into the lock's private field, which the unbuilt lock would
        // otherwise leave null.
        AllLock::class.java.getDeclaredField("lockMqttCallbackUseCase").apply { isAccessible = true }.set(lock, callbacks)
        return WiFiVelnoNiaSettingsViewModel(app, unbuilt(LockProvider::class.java), iot, ToastHttpException(app), mqtt, callbacks, unbuilt(AccessoryRepository::class.java)).apply {
            thingName = "thing-8w"
            this.lock = lock
            val model = RegistryModel(autoOTA = "F", sabbathMode = "F")
            registryResponse.value = RegistryGetResponse("thing-8w", "Door", "wifi", false, false, "KDW01", KDW01 = model)
            registryModel.value = model
        }
    }

    @Test
    fun autoOtaIsSentAndShownOnceTheLockReportsIt() = runBlocking {
        val model = viewModel()
        model.setAutoOTA(true)
        assertEquals("T", sent.poll(5, TimeUnit.SECONDS)!!.autoOTA)
        // Waits until getSetting has a subscriber, so the report below is emitted only while the
        // model is listening.
        withTimeout(5000) { callbacks.getSetting.subscriptionCount.first { it > 0 } }
        callbacks.getSetting.emit(true)
        withTimeout(5000) { model.registryResponseFlow.first { it?.KDW01?.autoOTA == "T" } }
        withTimeout(5000) { model.uiStateFlow.first { !it.isLoading } }
        // No failure toast after a confirmed report.
        assertEquals("", model.uiStateFlow.value.toastMessage)
    }

    @Test
    fun sabbathModeNotReportedShowsTheFailureMessage() = runBlocking {
        val model = viewModel()
        model.setSabbathMode(true)
        assertEquals("T", sent.poll(5, TimeUnit.SECONDS)!!.sabbathMode)
        withTimeout(5000) { callbacks.getSetting.subscriptionCount.first { it > 0 } }
        // The lock reports false, so the change is not confirmed.
        callbacks.getSetting.emit(false)
        val failed = app.getString(R.string.add_lock_admin_code_setup_fail_toast)
        withTimeout(5000) { model.uiStateFlow.first { it.toastMessage == failed } }
        // The registry the model shows keeps the old "F".
        assertEquals("F", model.registryResponseFlow.value!!.KDW01!!.sabbathMode)
    }
}
