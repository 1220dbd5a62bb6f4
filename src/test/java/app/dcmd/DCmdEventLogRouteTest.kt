package app.dcmd

import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.accessory.copy
import app.ble.codec.BleConnectionManager
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import app.home.ui.HomeNavigationCallback
import app.navigation.destinations.SettingsNavGraph
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsScreen
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.signedIn
import standin.until

/**
 * The D-command settings of a connected D lock, inside the settings graph: its Event log row opens the event log
 * route, which reads the lock's events over BLE and lists them. The lock is the account's thing and is connected as
 * the home connects it, without the home itself running.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class DCmdEventLogRouteTest {
    private val compose = createAndroidComposeRule(MainActivity::class.java, Dispatchers.Main)
    private val ended = mutableListOf<ViewModel>()
    private var link: BleConnectionManager? = null

    // The route's view model comes from the Hilt factory that the activity holds; the user is signed in before it starts.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            Backend.start()
            signedIn(ApplicationProvider.getApplicationContext(), "eve.log${System.nanoTime()}@example.com")
        }
    }).around(compose)

    @After
    fun end() {
        ended.forEach { it.viewModelScope.cancel() }
        link?.disconnect()
    }

    @Test
    fun theEventLogRowListsTheLocksEvents() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        // The lock's log: an unlock by Ann, then a lock by Bob.
        openEventLog("Gate") {
            events += Triple(1_700_000_000, 8, "Ann")
            events += Triple(1_700_000_060, 0, "Bob")
        }
        // Under the lock's stored name (the D lock's registry response has none).
        for (text in listOf("Gate", "Ann", app.getString(R.string.log_type_8), "Bob", app.getString(R.string.log_type_0))) {
            compose.waitUntil(20_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun theEventLogOpensForALockWhoseNameHasASlash() {
        openEventLog("Gate/Back")
        // The event log's title is the whole name, slash and all.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Gate/Back")).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * A KD0 lock named [name], stored and connected, with [log] in its log; its settings as the settings route
     * starts them for a connected BLE lock (type code 2) and its manager, and a tap on their Event log row.
     */
    private fun openEventLog(name: String, log: SimulatedLock.() -> Unit = {}) {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        val c = app.generatedComponent() as AppComponent
        val lock = SimulatedLock.create("KD0", name).also { BleAir.add(app, it) }
        val thing = runBlocking(Dispatchers.IO) {
            c.sunionIotServiceProvider.get().addDevice(DeviceAddRequest.create("app", name, "ble", "KD0", false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, lock.macAddress, null, null))))
        }.thingName
        // The lock as adding it from its uuid sticker stores it: its production data give its serial number.
        Backend.addProduction(lock.accessoryQrText(), lock.productionData())
        val lockProvider = c.autoUnlockViewModelProvider.get()
        runBlocking(Dispatchers.IO) {
            c.lockRepositoryProvider.get().addDevice(lockProvider.getLockByUuidQRCode(lock.accessoryQrText())!!.requireState().copy(thingName = thing, deviceName = name))
        }
        val connection = c.applicationContextProvider.get().also { link = it }
        val qr = LockQRCodeParser.parseQRCodeContent(lock.qrText())
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, null, qr.model!!, false)
        until("the handshake") { connection.isConnected() }

        val viewModels = HiltViewModelComponent(c, SavedStateHandle()).hiltViewModelMap
        val home = (viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel).also { ended += it }
        val settings = DCmdSettingsViewModel(app, lockProvider, c.toastExceptionHandlerProvider.get(), connection,
            c.sunionIotServiceProvider.get()).also { ended += it }
        settings.initialize(thing, true, "87", 2, "M", "KD0")

        lock.log()
        compose.runOnUiThread {
            compose.activity.setContent {
                val navController = rememberNavController()
                NavHost(navController, "DCmdSetting") {
                    composable("DCmdSetting") { DCmdSettingsScreen(settings, navController) {} }
                    SettingsNavGraph(navController, home, HomeNavigationCallback(navController, home)).invoke(this)
                }
            }
        }
        val eventLog = app.getString(R.string.setting_event_log)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(eventLog)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(eventLog).performScrollTo().performClick()
    }
}
