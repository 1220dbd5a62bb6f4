package app.usercode

import androidx.compose.material.Text
import androidx.compose.ui.test.hasSetTextAction
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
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
import app.connection.HostSettings
import app.connection.RemoteDeviceRepositoryImpl
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.data.remote.api.AuthInterceptor
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAPI
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceEndpointAPI
import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.portalHome
import standin.signedIn
import standin.backend.Backend
import standin.ble.SimulatedLock
import standin.until

/**
 * The user-code graph as the home nests it: a Wi-Fi A-command lock's codes open on the list that the
 * route loads from the backend, its add action opens the detail, and the saved code is stored and listed.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class UserCodeNavGraphTest {
    private val compose = createAndroidComposeRule(MainActivity::class.java, Dispatchers.Main)

    private lateinit var client: com.amazonaws.mobile.client.AWSMobileClient

    // The route's view models come from the Hilt factory, which the app's activity holds; the backend
    // answers and the user is signed in before the activity starts, so its start check finds the user
    // signed in rather than signing out whoever signs in while it runs.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            Backend.start()
            // An account of its own for each test: the stand-in sign-in keeps its accounts for the whole run.
            client = signedIn(ApplicationProvider.getApplicationContext(), "gail-${System.nanoTime()}@example.com")
        }
    }).around(compose)

    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    private val c = app.generatedComponent() as AppComponent
    private val home by lazy { HiltViewModelComponent(c, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java.name]!!.get() as HomeViewModel }
    private val remote by lazy {
        val http = OkHttpClient.Builder().addInterceptor(AuthInterceptor(client)).build()
        val retrofit = { url: String -> Retrofit.Builder().baseUrl(url).client(http).addConverterFactory(GsonConverterFactory.create()).build() }
        RemoteDeviceRepositoryImpl(retrofit(HostSettings.apiBaseUrl).create(DeviceAPI::class.java),
            retrofit(HostSettings.deviceEndpointBaseUrl).create(DeviceEndpointAPI::class.java))
    }

    /** The activity's own screens give way to the graph as the home nests it. */
    private fun graph(): NavHostController {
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
        compose.waitUntil(20_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("home")).fetchSemanticsNodes().isNotEmpty() }
        return navController
    }

    /** A simulated Wi-Fi lock on the backend as the caller's thing, and in Room as the home's list keeps it. */
    private fun wifiLock(simulated: SimulatedLock): String {
        val thing = runBlocking {
            remote.addDevice(DeviceAddRequest.create("app", simulated.name, "1", simulated.model, false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, simulated.macAddress, null, null))))
        }.thingName
        val device = c.autoUnlockViewModelProvider.get().getLockByQrCode(simulated.qrText())!!.requireState().copy(thingName = thing)
        runBlocking(Dispatchers.IO) { c.lockRepositoryProvider.get().insertDevice(device) }
        return thing
    }

    private fun waitForAdd() =
        compose.waitUntil(20_000) { compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Add")).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aWiFiLocksCodesOpenFromTheGraphAndACodeIsAddedThere() {
        val navController = graph()
        val thing = wifiLock(SimulatedLock.create("KDW00", "Front door"))
        fun stored() = runBlocking { remote.getAccessCode(thing) }.AccessCode.orEmpty()

        var codes: WiFiACmdAccessCodeViewModel? = null
        try {
            compose.runOnUiThread { navController.navigate("UserCode/$thing/1/KDW00/true") }
            waitForAdd()
            compose.runOnUiThread {
                codes = ViewModelProvider(navController.getBackStackEntry("UserCode/{thingName}/{deviceType}/{model}/{isBleConnected}"))[WiFiACmdAccessCodeViewModel::class.java]
            }
            until("the lock looked up") { codes!!.accessRepository != null && !codes!!.uiState.value.isLoading }

            compose.onNodeWithContentDescription("Add").performClick()
            compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("Ann")
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("4711")
            compose.onNodeWithText(app.getString(R.string.global_complete)).performClick()
            until("the code stored") { stored().any { it.name == "Ann" } }
            waitForAdd()
            assertEquals(listOf("Ann"), codes!!.codeList.map { it.name })
            // The slot is the first of those the lock reports to its registry.
            assertEquals(listOf(0), codes!!.codeList.map { it.index })
        } finally {
            codes?.viewModelScope?.cancel()
            home.viewModelScope.cancel()
        }
    }

    /**
     * An 8-command Wi-Fi lock's user added from the detail: its schedule types open as a list, the user reaches the backend,
     * and the detail goes back to the lock's own list (with Add) that shows it.
     */
    @Test
    fun aWiFi8CommandUserAddedFromTheDetailReachesTheBackendAndItsList() {
        // The lock is stored before the home connects: the home's first list load clears the stored locks its list lacks.
        val thing = wifiLock(SimulatedLock.create("KDW01", "Side door").apply { matter = false })
        // The activity's own log in (the user is signed in) updates the MQTT credentials on the main thread first; run
        // inside portalHome's wait, its blocking update waits for the home's collector, which waits for the main thread.
        until("the activity's log in") { home.mqttClient.statusFlow.replayCache.isNotEmpty() }
        // The save ends when the API portal reports it, which the home's MQTT link subscribes to.
        portalHome(home, client)
        until("the home's first list") { home.uiState.value.locks.any { it.thingName == thing } }
        val navController = graph()
        var users: WiFiVelnoNiaUserViewModel? = null
        try {
            compose.runOnUiThread { navController.navigate("UserCode/$thing/1/KDW01/true") }
            waitForAdd()
            compose.runOnUiThread {
                users = ViewModelProvider(navController.getBackStackEntry("UserCode/{thingName}/{deviceType}/{model}/{isBleConnected}"))[WiFiVelnoNiaUserViewModel::class.java]
            }
            // Add opens the types once the registry has given them (before that it opens the code form, as on a Matter lock).
            until("the credential types") { users!!.uiState.value.supportCredentialTypeList.isNotEmpty() }
            compose.onNodeWithContentDescription("Add").performClick()
            compose.waitUntil(20_000) { compose.onAllNodesWithText(app.getString(R.string.access_code)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(app.getString(R.string.access_code)).performClick()
            compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("Ann")
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("4711")
            compose.onNodeWithText(app.getString(R.string.permanent)).performClick()
            compose.onNodeWithText(app.getString(R.string.valid_time_range)).assertExists()
            compose.onAllNodesWithText(app.getString(R.string.permanent)).onLast().performClick()
            compose.onNodeWithText(app.getString(R.string.global_complete)).performClick()
            until("the user at the backend") { runBlocking { remote.getUserCredential(thing) }.userCredential.orEmpty().any { it.userName == "Ann" } }
            waitForAdd()
            until("the user listed") { users!!.uiState.value.userCredentialList.any { it.userName == "Ann" } }
        } finally {
            users?.viewModelScope?.cancel()
            home.viewModelScope.cancel()
            c.awsIotMqttManagerProvider.get().disconnect()
        }
    }

    @Test
    fun addOnAMatterLockOpensTheCodeFormAndTheUserIsAdded() {
        val sim = SimulatedLock.create("KDW01", "c3 Gate")
        val thing = wifiLock(sim)
        until("the activity's log in") { home.mqttClient.statusFlow.replayCache.isNotEmpty() }
        portalHome(home, client)
        until("the home's first list") { home.uiState.value.locks.any { it.thingName == thing } }
        val navController = graph()
        try {
            compose.runOnUiThread { navController.navigate("UserCode/$thing/1/KDW01/true") }
            waitForAdd()
            // A Matter lock lists no credential types: Add opens the code form.
            compose.onNodeWithContentDescription("Add").performClick()
            compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("Bob")
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("4711")
            compose.onNodeWithText(app.getString(R.string.global_complete)).performClick()
            // The lock takes the user (0x92) and then his code (0x96).
            until("Bob and his code on the lock") { sim.users.size == 1 && sim.credentials.size == 1 }
        } finally {
            home.viewModelScope.cancel()
            c.awsIotMqttManagerProvider.get().disconnect()
        }
    }
}
