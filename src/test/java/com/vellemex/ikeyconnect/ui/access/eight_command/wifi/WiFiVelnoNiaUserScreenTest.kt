package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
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
import com.google.gson.JsonObject
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.local.DeviceDatabase
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateRequest
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.listRow
import standin.portalHome
import standin.signedIn
import standin.until

/**
 * The detail of a Wi-Fi 8-command lock on the cloud (the list's online route): a new user's card is read by the lock
 * over Bluetooth, the number it notifies fills the form, and the user is saved with it.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class WiFiVelnoNiaUserScreenTest {
    @get:Rule
    val compose = createComposeRule(Dispatchers.Main)

    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val viewModels by lazy { HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap }
    private val viewModel by lazy { viewModels[WiFiVelnoNiaUserViewModel::class.java.name]!!.get() as WiFiVelnoNiaUserViewModel }
    private var home: HomeViewModel? = null

    private lateinit var navController: NavHostController
    private lateinit var back: OnBackPressedDispatcher
    private lateinit var root: View

    /** A KDW01 on the cloud as the user's thing, stored in Room, and what the online list's init leaves in the view model. */
    private fun onlineLock(name: String, email: String): SimulatedLock {
        val sim = SimulatedLock.create("KDW01", name).also { BleAir.add(app, it) }
        Backend.start()
        home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, signedIn(app, email))
        val thing = runBlocking(Dispatchers.IO) {
            component.sunionIotServiceProvider.get().addDevice(DeviceAddRequest.create("app", name, "1", "KDW01", false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, sim.macAddress, null, null))))
        }.thingName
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
        return sim
    }

    /** [onlineLock] (not Matter) whose list holds the admin code as Ana's row (user 65535, credential 0, as adding the lock leaves it). */
    private fun adminRowLock(name: String, email: String) = onlineLock(name, email).also {
        it.matter = false
        Backend.syncUserCredentials(viewModel.deviceId!!, listOf(user(65535, "Ana", "1234", credential = 0)))
        viewModel.getUserArray()
        until("Ana's row") { viewModel.uiState.value.userCredentialList.isNotEmpty() }
    }

    /** A user with a code, as the backend's user-credential list holds it. */
    private fun user(index: Int, name: String, pin: String, credential: Int = index) = JsonObject().apply {
        addProperty("userIndex", index); addProperty("userName", name); addProperty("userStatus", 1); addProperty("userType", 0)
        addProperty("credentialIndex", credential); addProperty("credentialType", CredentialType.PIN.value); addProperty("credentialData", pin)
    }

    /** The list's Add with Code picked: [name] and [code] typed, Complete; returns once the lock holds a user and the list is back. */
    private fun addCodeUser(sim: SimulatedLock, name: String, code: String) {
        viewModel.newUserCredential()
        viewModel.setAccessType(CredentialType.PIN.value)
        showDetail()
        until("the form connected", timeoutMillis = 60_000) { compose.waitForIdle(); viewModel.bleConnectionState.value }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(name)
        fields[1].performTextInput(code)
        compose.onNodeWithText(app.getString(FirmwareModels.globalCompleteResId)).performClick()
        until("$name on the lock and the list back") {
            compose.waitForIdle(); sim.users.isNotEmpty() && compose.onAllNodesWithText("user list").fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** The user detail, with the list it returns to ([list]) and the detail the list's add opens. */
    private fun showDetail(list: @Composable () -> Unit = { Text("user list") }) = compose.setContent {
        root = LocalView.current.rootView
        back = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
        navController = rememberNavController()
        NavHost(navController, "detail") {
            composable("detail") { WiFiVelnoNiaUserScreen(viewModel, navController) }
            composable("UserCodeList/{deviceType}/{model}/{isBleConnected}") { list() }
            composable("UserCodeDetail/{deviceType}/{model}/{isBleConnected}") { WiFiVelnoNiaUserScreen(viewModel, navController) }
        }
    }

    @Test
    fun aCardPresentedAtTheLockFillsTheFormAndIsSaved() {
        val sim = onlineLock("Gate", "eve-wifi-card@example.com")
        // The online list's add with the card type picked (WifiUserDetailHandler).
        viewModel.newUserCredential()
        viewModel.setAccessType(CredentialType.RFID.value)
        showDetail()
        until("the lock enrolling", timeoutMillis = 60_000) { compose.waitForIdle(); viewModel.uiState.value.isGetCredential97 }
        assertTrue(sim.present(CredentialType.RFID.value))
        until("the card's number") { compose.waitForIdle(); viewModel.currentUserCredential!!.credentialData.isNotEmpty() }
        val card = viewModel.currentUserCredential!!.data!!
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Eve")
        compose.onNodeWithText(app.getString(FirmwareModels.globalCompleteResId)).performClick()
        until("the card on the lock") { sim.credentials.isNotEmpty() }
        val credential = sim.credentials.values.single()
        assertArrayEquals(card, credential.copyOfRange(4, credential.size))
    }

    /**
     * Bob's form, left for the list, then Cara's as the link comes up again: Cara's form keeps Cara (the scan chain that
     * Bob's form started turned it into Bob's).
     */
    @Test
    fun aUsersFormOpenedAfterAnotherKeepsItsUser() {
        onlineLock("Side46", "una-wifi-users@example.com")
        Backend.syncUserCredentials(viewModel.deviceId!!, listOf(user(1, "Bob", "4821"), user(2, "Cara", "5930")))
        viewModel.getUserArray()
        until("the lock's users") { viewModel.uiState.value.userCredentialList.size == 2 }
        val (bob, cara) = viewModel.uiState.value.userCredentialList.sortedBy { it.userIndex }
        viewModel.initDetail(bob)
        showDetail()
        until("Bob's form connected", timeoutMillis = 60_000) { compose.waitForIdle(); viewModel.bleConnectionState.value }
        compose.runOnUiThread { back.onBackPressed() }
        compose.onNodeWithText("user list").assertExists()
        // The link that leaving dropped is up again as Cara's form opens.
        until("the link up again") { viewModel.bleConnectionState.value }
        viewModel.initDetail(cara)
        compose.runOnUiThread { navController.navigate("detail") }
        compose.onNodeWithText("Cara").assertExists()
        // The lock's status over that link, as the home asks it.
        runBlocking(Dispatchers.IO) { viewModel.wifiAccessRepository!!.getDeviceStatus() }
        repeat(30) { compose.waitForIdle(); Thread.sleep(100) }
        compose.onNodeWithText("Cara").assertExists()
        assertEquals("5930", viewModel.uiState.value.currentUserCredential!!.credentialData)
        runBlocking(Dispatchers.IO) { DeviceDatabase.getDatabase(app).clearAllTables() }
    }

    /**
     * That case with the admin row as the first form and the list's Add -> Card as the second (its credential index is 0
     * too): the card's notification comes after the lock's status, which the chain Ana's form started takes.
     */
    @Test
    fun aNewUsersFormAfterTheAdminRowIsNotAnas() {
        val sim = adminRowLock("c3Gate", "c3-olga@example.com")
        viewModel.initDetail(viewModel.uiState.value.userCredentialList.single())
        showDetail()
        until("Ana's form connected", timeoutMillis = 60_000) { compose.waitForIdle(); viewModel.bleConnectionState.value }
        compose.runOnUiThread { back.onBackPressed() }
        until("the link up again", timeoutMillis = 60_000) { compose.waitForIdle(); viewModel.bleConnectionState.value }
        compose.runOnUiThread { viewModel.newUserCredential(); WifiUserDetailHandler(navController, viewModel).invoke(CredentialType.RFID.value) }
        until("the lock enrolling", timeoutMillis = 60_000) { compose.waitForIdle(); viewModel.uiState.value.isGetCredential97 }
        val newUser = viewModel.uiState.value.currentUserCredential!!.userIndex
        runBlocking(Dispatchers.IO) { viewModel.wifiAccessRepository!!.getDeviceStatus() }
        assertTrue(sim.present(CredentialType.RFID.value))
        until("the card read") { compose.waitForIdle(); viewModel.uiState.value.currentUserCredential!!.credentialData.isNotEmpty() }
        compose.onNodeWithText("Ana").assertDoesNotExist()
        assertEquals(newUser, viewModel.uiState.value.currentUserCredential!!.userIndex)
        runBlocking(Dispatchers.IO) { DeviceDatabase.getDatabase(app).clearAllTables() }
    }

    /** Cara's card user, then a code user from the list's add: the new form is a code form (the card's end made it a card one). */
    @Test
    fun aCodeUserAddedAfterACardUserGetsACodeForm() {
        val sim = onlineLock("Side46a", "vic-wifi-pin@example.com")
        viewModel.newUserCredential()
        viewModel.setAccessType(CredentialType.RFID.value)
        showDetail()
        until("the lock enrolling", timeoutMillis = 60_000) { compose.waitForIdle(); viewModel.uiState.value.isGetCredential97 }
        assertTrue(sim.present(CredentialType.RFID.value))
        until("the card's number") { compose.waitForIdle(); viewModel.currentUserCredential!!.credentialData.isNotEmpty() }
        repeat(10) { compose.waitForIdle(); Thread.sleep(100) }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Cara")
        compose.onNodeWithText(app.getString(FirmwareModels.globalCompleteResId)).performClick()
        until("Cara on the lock") { compose.waitForIdle(); sim.credentials.isNotEmpty() && compose.onAllNodesWithText("user list").fetchSemanticsNodes().isNotEmpty() }
        // The list's add with Code picked (WifiUserDetailHandler).
        viewModel.newUserCredential()
        viewModel.setAccessType(CredentialType.PIN.value)
        compose.runOnUiThread { navController.navigate("detail") }
        repeat(20) { compose.waitForIdle(); Thread.sleep(100) }
        compose.onNodeWithText(app.getString(R.string.global_code_name)).assertExists()
        assertEquals(CredentialType.PIN.value, viewModel.uiState.value.currentUserCredential!!.credentialType)
        runBlocking(Dispatchers.IO) { DeviceDatabase.getDatabase(app).clearAllTables() }
    }

    /** Cal added with a code after the admin row, then deleted from the list the add left: he leaves the lock. */
    @Test
    fun aUserAddedAfterTheAdminRowIsDeletedFromTheLock() {
        val sim = adminRowLock("c3Gate2", "c3-olga2@example.com")
        addCodeUser(sim, "Cal", "5930")
        until("Cal in the list") { viewModel.uiState.value.userCredentialList.any { it.userName == "Cal" } }
        viewModel.deleteUser(viewModel.uiState.value.userCredentialList.first { it.userName == "Cal" })
        until("Cal off the lock") { sim.users.isEmpty() }
        runBlocking(Dispatchers.IO) { DeviceDatabase.getDatabase(app).clearAllTables() }
    }

    /** The admin code registered as the add-lock step registers it (AdminCodeUpdateCollector), then Dee added: Ana's row stays listed. */
    @Test
    fun theAdminRowTheAppRegisteredStaysListedAfterAUserIsAdded() {
        val sim = onlineLock("c3Gate3", "c3-olga3@example.com").apply { matter = false }
        runBlocking(Dispatchers.IO) {
            component.sunionIotServiceProvider.get().updateUserCredential(viewModel.deviceId!!,
                UserCredentialUpdateRequest.UserCredential(UserCredentialAction.CreateAdminCredential.INSTANCE.value, 65535, "Ana", "1234"))
        }
        viewModel.getUserArray()
        until("Ana's row") { viewModel.uiState.value.userCredentialList.isNotEmpty() }
        addCodeUser(sim, "Dee", "4711")
        // The next load of the list (its cache is emptied first).
        viewModel.getUserArray()
        until("Dee in the loaded list", timeoutMillis = 60_000) { ArrayList(viewModel.userCredentials).any { it.userName == "Dee" } }
        assertEquals(listOf("Ana", "Dee"), ArrayList(viewModel.userCredentials).map { it.userName }.sorted())
        runBlocking(Dispatchers.IO) { DeviceDatabase.getDatabase(app).clearAllTables() }
    }

    /** Eve's form left for the list, Cara held there, the link up again (Eve's scan chain takes it), Delete: Cara goes, Eve stays. */
    @Test
    fun theHeldCodeIsDeletedNotTheOneOpenedBefore() {
        onlineLock("c2Gate", "c2-ana@example.com")
        Backend.syncUserCredentials(viewModel.deviceId!!, listOf(user(1, "Eve", "3391"), user(2, "Cara", "905173")))
        viewModel.getUserArray()
        until("the lock's users") { viewModel.uiState.value.userCredentialList.size == 2 }
        viewModel.initDetail(viewModel.uiState.value.userCredentialList.first { it.userName == "Eve" })
        showDetail { WiFiVelnoNiaUserListScreen(viewModel, navController) }
        until("Eve's form connected", timeoutMillis = 60_000) { compose.waitForIdle(); viewModel.bleConnectionState.value }
        compose.runOnUiThread { back.onBackPressed() }
        until("Cara's row") { compose.waitForIdle(); listRow(root, "Cara") != null }
        val cara = ArrayList<View>().also { root.findViewsWithText(it, "Cara", View.FIND_VIEWS_WITH_TEXT) }.single()
        compose.runOnUiThread { generateSequence(cara) { it.parent as? View }.first { it.isLongClickable }.performLongClick() }
        until("the link up again", timeoutMillis = 60_000) { compose.waitForIdle(); viewModel.bleConnectionState.value }
        runBlocking(Dispatchers.IO) { viewModel.wifiAccessRepository!!.getDeviceStatus() }
        repeat(30) { compose.waitForIdle(); Thread.sleep(100) }
        compose.onNodeWithText(app.getString(R.string.global_delete)).performClick()
        until("one row left") { compose.waitForIdle(); viewModel.uiState.value.userCredentialList.size == 1 && !viewModel.uiState.value.isLoading }
        assertEquals("Eve", viewModel.uiState.value.userCredentialList.single().userName)
        runBlocking(Dispatchers.IO) { DeviceDatabase.getDatabase(app).clearAllTables() }
    }

    @After
    fun end() {
        viewModel.viewModelScope.cancel()
        home?.let { it.viewModelScope.cancel(); component.awsIotMqttManagerProvider.get().disconnect() }
    }
}
