/*
 * Tests the Wi-Fi plug's settings view model over a proxied IoT service that queues each registry
 * update's arguments. A shared MQTT callback use case lets the test play the plug's report.
 * plugSettings() builds the model with the plug, its thing name and a loaded registry, and sets
 * the same callbacks object into both the plug and the model. Each test calls
 * notifySettingsChanged, waits until something collects getSetting and then emits the report.
 */
package app.settings.wifi

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.accessory.AllLock
import app.accessory.LockProvider
import app.connection.IotTopics
import app.connection.MqttStatefulConnection
import app.error.ToastHttpException
import app.accessory.DeviceRepository
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.notifySettingsChanged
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
 * The Wi-Fi plug's offline notification is written with `device-registry/update` for the plug; when the plug
 * does not report the setting back over MQTT, the screen shows the failure message.
 */
@RunWith(RobolectricTestRunner::class)
class WiFiBCmdSettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * An MQTT connection for the model's constructor. The plug's reports in these tests arrive
     * through callbacks instead.
     */
    private val mqtt = MqttStatefulConnection(AWSIotMqttManager("test-client", "test.iot.us-west-1.amazonaws.com"), IotTopics(), app)
    /**
     * The same instance goes into the plug's field and into the model, so an emit on it reaches
     * whichever of them collects getSetting.
     */
    private val callbacks = LockMqttCallbackUseCase()

    /** The plug and the repositories hold use cases this job never reads: allocated without constructors. */
    private fun <T> unbuilt(type: Class<T>): T {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        return type.cast(unsafe.allocateInstance(type))
    }

    /**
     * A blocking queue lets the test thread wait for an update made on whatever thread the model
     * uses.
     */
    private val sent = LinkedBlockingQueue<List<Any?>>()

    /** The plug's settings with its registry loaded, over a backend that takes every registry update. */
    private fun plugSettings(): WiFiBCmdSettingsViewModel {
        // Any service call other than updateDeviceRegistry fails the check with the method's name.
        // Each update's arguments are queued and answered with an ok response.
        val iot = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SunionIotService::class.java)) { _, m, args ->
            check(m.name == "updateDeviceRegistry") { m.name }
            sent.put(args.toList())
            DeviceRegistryUpdateResponse(null, null, "ok", null)
        } as SunionIotService
        val plug = unbuilt(AllLock::class.java)
        AllLock::class.java.getDeclaredField("lockMqttCallbackUseCase").apply { isAccessible = true }.set(plug, callbacks)
        return WiFiBCmdSettingsViewModel(
            app, unbuilt(LockProvider::class.java), iot, ToastHttpException(app), mqtt, unbuilt(DeviceRepository::class.java), callbacks,
        ).apply {
            // plug-1 is the thing name the update request is expected to carry as its first
            // argument.
            pendingValue = "plug-1"
            device = plug
            // The registry the switch reads, seeded as already loaded for plug-1 with an empty
            // PWG01 model.
            registryResponse.value = RegistryGetResponse("plug-1", "Plug", "wifi", false, false, "PWG01", PWG01 = RegistryModel())
        }
    }

    @Test
    fun offlineNotificationIsSentAndAnUnreportedOneShowsTheFailure() = runBlocking {
        val model = plugSettings()
        model.notifySettingsChanged(true)
        // The arguments are positional: index 0 holds the thing name and index 3 the requested
        // offline notification value.
        val request = sent.poll(5, TimeUnit.SECONDS)!!
        assertEquals("plug-1", request[0])
        assertEquals(true, request[3])
        // An emit made before the model collects could be lost, so the test first waits for a
        // subscriber.
        withTimeout(5000) { callbacks.getSetting.subscriptionCount.first { it > 0 } }
        // false does not match the requested true, so the model takes the setting as unreported
        // and shows the failure text.
        callbacks.getSetting.emit(false)
        val failed = app.getString(R.string.add_lock_admin_code_setup_fail_toast)
        withTimeout(5000) { model.uiState.first { it.toastMessage == failed } }
        // Loading must also end after the failure.
        withTimeout(5000) { model.uiState.first { !it.isLoading } }
        // Ends the block with Unit, so the runBlocking body, and with it the test method, returns
        // Unit, as JUnit requires.
        Unit
    }

    /** The switch reads the registry the view model holds: a setting the plug reports back shows at once. */
    @Test
    fun aReportedOfflineNotificationShowsOnTheSwitch() = runBlocking {
        val model = plugSettings()
        model.notifySettingsChanged(true)
        withTimeout(5000) { callbacks.getSetting.subscriptionCount.first { it > 0 } }
        // Reporting true matches the request, so the held registry is updated until offlineNotify
        // reads true.
        callbacks.getSetting.emit(true)
        withTimeout(5000) { model.registryResponse.first { it?.offlineNotify == true } }
        Unit
    }
}
