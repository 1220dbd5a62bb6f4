/*
 * Checks WiFiACmdSettingsViewModel's write-then-confirm steps. A setter sends a RegistryModel
 * through updateDeviceRegistry, then waits on the lock's getSetting flow before it shows either
 * the new value or the failure toast. viewModel() wires the view model to a proxy service and to a
 * lock whose only set field is the callbacks use case. Each test polls sent for the request, waits
 * until the view model subscribes to getSetting, emits true or false, and then reads
 * registryGetResponse and uiState. The vacation test first swaps callbacks for the component's use
 * case, so that the home's shadow handling and the view model share its flows.
 */
package app.wifi.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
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
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.google.gson.Gson
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListResponse
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sun.misc.Unsafe

/**
 * A Wi-Fi A-command setting is written with `device-registry/update` carrying the lock's model with the new value;
 * the screen shows it once the lock reports its settings over MQTT, and shows the failure message when it does not.
 */
@RunWith(RobolectricTestRunner::class)
class WiFiACmdSettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val mqtt = MqttStatefulConnection(AWSIotMqttManager("test-client", "test.iot.us-west-1.amazonaws.com"), IotTopics(), app)
    /**
     * Each updateDeviceRegistry call puts its RegistryModel here. poll waits up to 5 seconds, and
     * the !! fails the test if nothing came.
     */
    private val sent = LinkedBlockingQueue<RegistryModel>()
    /**
     * This is a var because the vacation test replaces it before calling viewModel(), which reads
     * it when it builds the lock.
     */
    private var callbacks = LockMqttCallbackUseCase()
    /**
     * Every view model made here or in the vacation test has its scope cancelled after the test.
     */
    private val started = mutableListOf<ViewModel>()

    @After
    fun endViewModels() = started.forEach { it.viewModelScope.cancel() }

    /** The lock and provider hold use cases this job never reads: allocated without constructors. */
    private fun <T> unbuilt(type: Class<T>): T {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        return type.cast(unsafe.allocateInstance(type))
    }

    private fun viewModel(): WiFiACmdSettingsViewModel {
        // Any method other than updateDeviceRegistry fails the check with its own name. args[6] is
        // the RegistryModel the view model sends, and each call answers with a response whose only
        // non-null field is "ok".
        val iot = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SunionIotService::class.java)) { _, m, args ->
            check(m.name == "updateDeviceRegistry") { m.name }
            sent.put(args[6] as RegistryModel)
            DeviceRegistryUpdateResponse(null, null, "ok", null)
        } as SunionIotService
        val lock = unbuilt(AllLock::class.java)
        // Only lockMqttCallbackUseCase is set by reflection, so the getSetting and getVacationMode
        // flows the tests emit on are the ones this lock holds.
        AllLock::class.java.getDeclaredField("lockMqttCallbackUseCase").apply { isAccessible = true }.set(lock, callbacks)
        return WiFiACmdSettingsViewModel(app, unbuilt(LockProvider::class.java), iot, ToastHttpException(app), mqtt).also { started += it }.apply {
            thingName = "thing-1"
            lockClient = lock
            // All four switches start at F. The same model is both the shown registry and
            // savedRegistryModel; the saved one's delay is what the second test finds in the
            // request.
            val model = RegistryModel(autoLock = "F", twoFA = "F", operatorVoice = "F", vacationMode = "F")
            registryResponse.value = RegistryGetResponse("thing-1", "Door", "wifi", false, false, "KDW00", KDW00 = model)
            savedRegistryModel.value = model
        }
    }

    @Test
    fun autoLockIsSentAndShownOnceTheLockReportsIt() = runBlocking {
        val model = viewModel()
        model.setAutoLock(true)
        assertEquals("T", sent.poll(5, TimeUnit.SECONDS)!!.autoLock)
        // The test waits for a subscriber so that the value it emits next reaches the view model's
        // collector.
        withTimeout(5000) { callbacks.getSetting.subscriptionCount.first { it > 0 } }
        callbacks.getSetting.emit(true)
        withTimeout(5000) { model.registryGetResponse.first { it?.KDW00?.autoLock == "T" } }
        withTimeout(5000) { model.uiState.first { !it.isLoading } }
        // An empty toast message means no failure was shown.
        assertEquals("", model.uiState.value.toastMessage)
    }

    /** Auto-lock done without a delay keeps the saved delay, in the request and on the screen once the lock reports. */
    @Test
    fun autoLockDoneWithoutADelayKeepsTheSavedDelay() = runBlocking {
        val model = viewModel()
        // The saved delay is 30 and onAutoLockDone gets null, so the request must carry the saved
        // 30.
        model.savedRegistryModel.value = model.savedRegistryModel.value!!.copy(autoLockDelay = 30)
        model.onAutoLockDone(null)
        assertEquals(30, sent.poll(5, TimeUnit.SECONDS)!!.autoLockDelay)
        withTimeout(5000) { callbacks.getSetting.subscriptionCount.first { it > 0 } }
        callbacks.getSetting.emit(true)
        withTimeout(5000) { model.uiState.first { !it.isLoading } }
        // After the true report, the shown model still holds the delay of 30.
        assertEquals(30, model.registryGetResponse.value!!.KDW00!!.autoLockDelay)
    }

    @Test
    fun twoFactorNotReportedShowsTheFailureMessage() = runBlocking {
        val model = viewModel()
        model.setTwoFA(true)
        assertEquals("T", sent.poll(5, TimeUnit.SECONDS)!!.twoFA)
        withTimeout(5000) { callbacks.getSetting.subscriptionCount.first { it > 0 } }
        // A false report ends in the admin-code setup-fail string as the toast message.
        callbacks.getSetting.emit(false)
        val failed = app.getString(R.string.add_lock_admin_code_setup_fail_toast)
        withTimeout(5000) { model.uiState.first { it.toastMessage == failed } }
        // The shown twoFA stays F even though T was sent.
        assertEquals("F", model.registryGetResponse.value!!.KDW00!!.twoFA)
    }

    @Test
    fun operatingSoundIsSentAndShownOnceTheLockReportsIt() = runBlocking {
        val model = viewModel()
        model.setOperatingSound(true)
        assertEquals("T", sent.poll(5, TimeUnit.SECONDS)!!.operatorVoice)
        withTimeout(5000) { callbacks.getSetting.subscriptionCount.first { it > 0 } }
        callbacks.getSetting.emit(true)
        withTimeout(5000) { model.registryGetResponse.first { it?.KDW00?.operatorVoice == "T" } }
        withTimeout(5000) { model.uiState.first { !it.isLoading } }
        assertEquals("", model.uiState.value.toastMessage)
    }

    /**
     * Turning vacation mode on shows its reminder; it is shown once the lock has reported its settings and, on its
     * shadow, the vacation mode, which the home's shadow handling hands on; the home lists the backend's Wi-Fi lock with the owner's role code.
     */
    @Test
    fun vacationModeIsShownOnceTheHomeGetsItFromTheLocksShadow() = runBlocking {
        // The component's use case is shared by the home view model and the lock built below.
        // callbacks must be replaced before viewModel() is called.
        val component = (app as HiltApplication).generatedComponent() as AppComponent
        callbacks = component.lockMqttCallbackUseCaseProvider.get()
        val home = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        started += home
        // A JSON device list with one lock, thing-1, whose role is Owner; the next lines check
        // that the home lists it with permission "M".
        home.handleDeviceListResponse(Gson().fromJson("""{"devices":[{"thingName":"thing-1","deviceName":"Door","activeMode":"wifi",
            "model":"KDW00","userRole":"Owner"}]}""", DeviceListResponse::class.java))
        withTimeout(5000) { home.uiState.first { state -> state.locks.any { it.thingName == "thing-1" } } }
        assertEquals("M", home.uiState.value.locks.single { it.thingName == "thing-1" }.permission)

        val model = viewModel()
        model.setVacationMode(true)
        // The reminder flag is already set when the setter returns, before any request is polled
        // or any report is emitted.
        assertTrue(model.uiState.value.showVacationModeRemind)
        assertEquals("T", sent.poll(5, TimeUnit.SECONDS)!!.vacationMode)
        withTimeout(5000) { callbacks.getSetting.subscriptionCount.first { it > 0 } }
        callbacks.getSetting.emit(true)
        // After the getSetting report, the view model subscribes to getVacationMode; the shadow
        // message below reaches that flow through the home.
        withTimeout(5000) { callbacks.getVacationMode.subscriptionCount.first { it > 0 } }
        // Builds a reported shadow state for KDW00 with the given vacation flag. The message below
        // sets previous to false and current to true.
        fun reported(vacation: Boolean) = """{"state":{"reported":{"model":"KDW00","KDW00":{"status":0,"vacationMode":$vacation}}},"metadata":{}}"""
        // The message goes to the home's shadow callback on thing-1's update/documents topic. The
        // dollar sign is escaped so that Kotlin does not read it as a string template.
        home.callbackForThingShadow.onMessageArrived("\$aws/things/thing-1/shadow/update/documents",
            """{"previous":${reported(false)},"current":${reported(true)}}""".toByteArray())
        withTimeout(5000) { model.registryGetResponse.first { it?.KDW00?.vacationMode == "T" } }
        withTimeout(5000) { model.uiState.first { !it.isLoading } }
        assertEquals("", model.uiState.value.toastMessage)
    }
}
