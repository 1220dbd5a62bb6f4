package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.Text
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.accessory.copy
import app.ble.codec.BleUtils
import app.ble.endpoint.CredentialType
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.local.DeviceDatabase
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateRequest
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.portalHome
import standin.signedIn
import standin.until

/**
 * The users of a Wi-Fi 8-command lock (not Matter) whose list holds the admin code as Ana's row (user 65535, credential
 * 0, as the add-lock step's CreateAdminCredential leaves it): a user added after it is a user the lock keeps.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class WiFiVelnoNiaUserAdminRowTest {
    @get:Rule
    val compose = createComposeRule(Dispatchers.Main)

    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val viewModels by lazy { HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap }
    private val viewModel by lazy { viewModels[WiFiVelnoNiaUserViewModel::class.java.name]!!.get() as WiFiVelnoNiaUserViewModel }
    private var home: HomeViewModel? = null

    private lateinit var navController: NavHostController
    private lateinit var back: OnBackPressedDispatcher

    /** A KDW01 on the cloud with Ana's admin code 1234, stored in Room; the online list shows Ana's row. */
    private fun lockWithAdminRow(name: String, email: String): SimulatedLock {
        val sim = SimulatedLock.create("KDW01", name).also { it.matter = false; BleAir.add(app, it) }
        Backend.start()
        home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, signedIn(app, email))
        val iot = component.sunionIotServiceProvider.get()
        val thing = runBlocking(Dispatchers.IO) {
            iot.addDevice(DeviceAddRequest.create("app", name, "1", "KDW01", false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, sim.macAddress, null, null)))).thingName.also {
                iot.updateUserCredential(it, UserCredentialUpdateRequest.UserCredential(UserCredentialAction.CreateAdminCredential.INSTANCE.value, 65535, "Ana", "1234"))
            }
        }
        home!!.subscribeShadow(thing)
        val lockProvider = component.autoUnlockViewModelProvider.get()
        val device = runBlocking(Dispatchers.IO) {
            component.lockRepositoryProvider.get().addDevice(lockProvider.getLockByQrCode(sim.qrText())!!.requireState()
                .copy(uuid = BleUtils.bytesToHex(sim.uuid)).also { it.thingName = thing })
        }
        viewModel.deviceId = thing
        viewModel.firmwareModel = "KDW01"
        viewModel.wifiAccessRepository = lockProvider.getLockByName(thing)
        viewModel.deviceSerial = device.uuid
        viewModel.getUserArray()
        until("Ana's row") { viewModel.uiState.value.userCredentialList.any { it.userName == "Ana" } }
        return sim
    }

    /** The user detail, with the list it returns to. */
    private fun showDetail() = compose.setContent {
        back = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
        navController = rememberNavController()
        NavHost(navController, "detail") {
            composable("detail") { WiFiVelnoNiaUserScreen(viewModel, navController) }
            composable("UserCodeList/{deviceType}/{model}/{isBleConnected}") { Text("user list") }
        }
    }

    /** Cal added with a code over the form's link, then deleted from the list the add left: he leaves the lock. */
    @Test
    fun aUserAddedAfterTheAdminRowIsDeletedFromTheLock() {
        val sim = lockWithAdminRow("c4Gate2", "c4-olga2@example.com")
        viewModel.newUserCredential()
        viewModel.setAccessType(CredentialType.PIN.value)
        showDetail()
        until("the form connected", timeoutMillis = 30_000) { compose.waitForIdle(); viewModel.bleConnectionState.value }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Cal")
        fields[1].performTextInput("5930")
        compose.onNodeWithText(app.getString(FirmwareModels.globalCompleteResId)).performClick()
        until("Cal on the lock and the list back") {
            compose.waitForIdle(); sim.users.isNotEmpty() && compose.onAllNodesWithText("user list").fetchSemanticsNodes().isNotEmpty()
        }
        until("Cal in the list") { viewModel.uiState.value.userCredentialList.any { it.userName == "Cal" } }
        viewModel.deleteUser(viewModel.uiState.value.userCredentialList.first { it.userName == "Cal" })
        until("Cal off the lock") { sim.users.isEmpty() }
    }

    @After
    fun end() {
        viewModel.viewModelScope.cancel()
        home?.let { it.viewModelScope.cancel(); component.awsIotMqttManagerProvider.get().disconnect() }
        runBlocking(Dispatchers.IO) { DeviceDatabase.getDatabase(app).clearAllTables() }
    }
}
