package app.dcmd

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import app.home.ui.HomeNavigationCallback
import app.navigation.destinations.SettingsNavGraph
import com.amazonaws.mobile.client.AWSMobileClient
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanLockQRCodeViewModel
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanQrCodeState
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsScreen
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.portalHome
import standin.signedIn
import standin.until

/**
 * The D-command settings of a paired, connected D lock, inside the app's activity and settings graph: its Event log
 * row opens the event log route, which reads the lock's events over BLE and lists them.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class DCmdEventLogRouteTest {
    private val compose = createAndroidComposeRule(MainActivity::class.java, Dispatchers.Main)
    private lateinit var client: AWSMobileClient
    private val lock = SimulatedLock.create("KD0", "Gate")
    private val ended = mutableListOf<ViewModel>()
    private var pairing: PairingViewModel? = null

    // The route's view model comes from the Hilt factory that the activity holds; the user is signed in before it starts.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            Backend.start()
            client = signedIn(ApplicationProvider.getApplicationContext(), "eve@example.com")
        }
    }).around(compose)

    @After
    fun end() {
        ended.forEach { it.viewModelScope.cancel() }
        pairing?.allLock?.takeIf { it.isConnected() }?.closeConnection()
    }

    @Test
    fun theEventLogRowListsTheLocksEvents() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        lock.tokens[0]!!.oneTime = true
        BleAir.add(app, lock)
        Backend.addProduction(lock.accessoryQrText(), lock.productionData())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val viewModels = HiltViewModelComponent(app.generatedComponent() as AppComponent, SavedStateHandle()).hiltViewModelMap
        fun <T : ViewModel> viewModel(type: Class<T>): T = type.cast(viewModels[type.name]!!.get()).also { ended += it }

        // The lock added from its sticker through pairing, as DCmdSettingsOfAddedLockTest adds it.
        val scan = viewModel(ScanLockQRCodeViewModel::class.java)
        val events = mutableListOf<Any>()
        scan.viewModelScope.launch { scan.event.collect { events += it } }
        until("the scan's collector") { true }
        scan.setQRCodeContent(lock.accessoryQrText())
        until("the scanned lock") { events.isNotEmpty() }
        val home = portalHome(viewModel(HomeViewModel::class.java), client)
        pairing = viewModel(PairingViewModel::class.java)
        pairing!!.initV3((events.single() as ScanQrCodeState.CompleteV3).uuid)
        until("the pairing") { pairing!!.uiState.value.shouldNavToNext }
        val thingName = pairing!!.allLock!!.requireState().thingName!!
        val settings = viewModel(DCmdSettingsViewModel::class.java)
        settings.initialize(thingName, true, "87", 2, "M", "KD0")

        // The lock's log: an unlock by Ann, then a lock by Bob.
        lock.events += Triple(1_700_000_000, 0, "Ann")
        lock.events += Triple(1_700_000_060, 1, "Bob")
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
        for (text in listOf("Ann", app.getString(R.string.log_type_0), "Bob", app.getString(R.string.log_type_1))) {
            compose.waitUntil(20_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
