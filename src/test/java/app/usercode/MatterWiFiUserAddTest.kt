package app.usercode

import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.accessory.copy
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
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
import standin.ble.SimulatedLock
import standin.portalHome
import standin.signedIn
import standin.until

/** A Matter Wi-Fi 8-command lock (KDW01) lists no credential types: the users list's Add opens the code form at once. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MatterWiFiUserAddTest {
    private val compose = createAndroidComposeRule(MainActivity::class.java, Dispatchers.Main)
    private lateinit var client: com.amazonaws.mobile.client.AWSMobileClient

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            Backend.start()
            client = signedIn(ApplicationProvider.getApplicationContext(), "c3-olga-matter@example.com")
        }
    }).around(compose)

    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    private val c = app.generatedComponent() as AppComponent
    private val home by lazy { HiltViewModelComponent(c, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java.name]!!.get() as HomeViewModel }

    @Test
    fun addOnAMatterLockOpensTheCodeFormAndTheUserIsAdded() {
        val sim = SimulatedLock.create("KDW01", "c3 Gate")
        val thing = runBlocking(Dispatchers.IO) {
            c.sunionIotServiceProvider.get().addDevice(DeviceAddRequest.create("app", sim.name, "1", "KDW01", false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, sim.macAddress, null, null))))
        }.thingName
        val device = c.autoUnlockViewModelProvider.get().getLockByQrCode(sim.qrText())!!.requireState().copy(thingName = thing)
        runBlocking(Dispatchers.IO) { c.lockRepositoryProvider.get().insertDevice(device) }
        until("the activity's log in") { home.mqttClient.statusFlow.replayCache.isNotEmpty() }
        // The save ends when the API portal reports it, which the home's MQTT link subscribes to.
        portalHome(home, client)
        until("the home's first list") { home.uiState.value.locks.any { it.thingName == thing } }
        lateinit var navController: NavHostController
        compose.runOnUiThread {
            compose.activity.setContent {
                navController = rememberNavController()
                NavHost(navController, "MemberHome") {
                    composable("MemberHome") { Text("home") }
                    navigation("UserCodeList/{thingName}/{deviceType}/{model}/{isBleConnected}", "UserCode/{thingName}/{deviceType}/{model}/{isBleConnected}") {
                        UserCodeNavGraph(navController, home).invoke(this)
                    }
                }
            }
        }
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("home")).fetchSemanticsNodes().isNotEmpty() }
        compose.runOnUiThread { navController.navigate("UserCode/$thing/1/KDW01/true") }
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Add")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Add").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Bob")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("4711")
        compose.onNodeWithText(app.getString(R.string.global_complete)).performClick()
        // The lock takes the user (0x92) and then his code (0x96).
        until("Bob and his code on the lock") { sim.users.size == 1 && sim.credentials.size == 1 }
    }

    @After
    fun end() {
        home.viewModelScope.cancel()
        c.awsIotMqttManagerProvider.get().disconnect()
    }
}
