package com.vellemex.ikeyconnect.ui.users

import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.accessory.AllLock
import com.amazonaws.mobile.client.AWSMobileClient
import app.accessory.User as LockUser
import app.ble.codec.BleUtils
import app.connection.ThingMappingKt
import app.home.ui.HomeScreen
import androidx.navigation.compose.rememberNavController
import app.users.flow.InitListCoroutine
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vellemex.ikeyconnect.v3.R
import org.junit.Assert.assertTrue
import app.connection.HostSettings
import com.vellemex.ikeyconnect.data.remote.api.DeviceAPI
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationAddRequest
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
 * A BLE lock shared with another account: Ann's users screen makes Bob's token on the lock and his invitation, which
 * carries the lock's share entity with that token (all 16 bytes, as the lock's users list reads them back); once Bob
 * accepts it, his home lists the lock with that key and token, and connects as its page shows, with no tap. Ann's
 * deleting his user then ends his membership at the backend too.
 */
@RunWith(RobolectricTestRunner::class)
class SharedLockTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val viewModels by lazy { HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap }
    private var home: HomeViewModel? = null
    private var thing: String? = null
    private var ann: UsersViewModel? = null
    private var bobUsers: UsersViewModel? = null
    private var annLock: AllLock? = null

    private lateinit var sim: SimulatedLock

    /** Ann's users screen makes Bob's token on her lock; its invitation link. */
    private fun annInvitesBob(email: String, role: String = "L", lockName: String = "Porch"): String {
        sim = SimulatedLock.create("KD01", lockName).also { BleAir.add(app, it) }
        Backend.start()
        signedIn(app, email)
        val iot = component.sunionIotServiceProvider.get()
        thing = runBlocking(Dispatchers.IO) {
            iot.addDevice(DeviceAddRequest.create("app", "Porch", "ble", "KD01", false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, sim.macAddress, null, null))))
        }.thingName
        // Ann's phone holds the lock (as pairing stores it) and is connected; her users screen, opened as its route opens
        // it, adds Bob as a user: his token is made on the lock, read back from its users list, and goes in his invitation.
        val lockProvider = component.autoUnlockViewModelProvider.get()
        runBlocking(Dispatchers.IO) {
            component.lockRepositoryProvider.get().addDevice(lockProvider.getLockByQrCode(sim.qrText())!!.requireState().also { it.thingName = thing })
        }
        annLock = runBlocking(Dispatchers.IO) { lockProvider.getLockByLocalId(sim.macAddress) }!!.also { it.release() }
        until("Ann's phone connected to the lock") { annLock!!.isConnected() }
        val users = (viewModels[UsersViewModel::class.java.name]!!.get() as UsersViewModel).also { ann = it }
        users.ownerAccountId = thing
        users.connectionType = ThingMappingKt.modelTypeCode("ble")
        runBlocking(Dispatchers.IO) { InitListCoroutine(thing!!, users.connectionType, users).run() }
        until("the lock's users") { users.uiState.value.userList.isNotEmpty() }
        users.resetUserInfo()
        users.currentUser = LockUser("", false, false, -1, false, "", "A", "", "", isInvitationPending = false)
        users.setUserName("Bob")
        users.setUserRole(role)
        users.addOrUpdateUserToLock()
        until("Bob's invitation link") { users.tokenLink.isNotEmpty() }
        return users.tokenLink
    }

    /** Bob, on his own phone (which holds none of Ann's locks), signed in on a home that follows the portal, takes the link. */
    private fun bobTakes(link: String, email: String) {
        annLock!!.closeConnection()
        runBlocking(Dispatchers.IO) { component.lockRepositoryProvider.get().deviceDao.deleteDevice(thing!!).blockingAwait() }
        home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, signedIn(app, email))
        home!!.handleShareInvitation(link.substringAfterLast('/'))
    }

    /** The backend's device API as the account with that sign-in's ID token calls it. */
    private fun deviceApi(idToken: String): DeviceAPI {
        val http = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $idToken").build()) }.build()
        return Retrofit.Builder().baseUrl(HostSettings.apiBaseUrl).client(http).addConverterFactory(GsonConverterFactory.create()).build()
            .create(DeviceAPI::class.java)
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun anInvitedAccountConnectsToTheSharedLockWithTheTokenMadeForIt() {
        val link = annInvitesBob("ann-porch@example.com")
        val bobToken = sim.tokens.values.single { it.name == "Bob" }.bytes
        bobTakes(link, "bob-porch@example.com")
        until("the shared lock listed with Bob's token") {
            home!!.uiState.value.locks.any { it.thingName == thing && it.device.keyTwo == BleUtils.bytesToHex(bobToken) }
        }
        compose.setContent { HomeScreen(home!!, rememberNavController()) {} }
        until("Bob's phone connected to the lock as its page shows") { home!!.allLock?.isConnected() == true }
        assertEquals(BleUtils.bytesToHex(bobToken), home!!.allLock!!.requireState().keyTwo)
    }

    /** Bob's connect, shared as a User, leaves the lock's entry in Ann's device list without his token (her next log in connects with it). */
    @Test
    fun aMemberConnectLeavesHisTokenOutOfTheOwnersDeviceList() {
        val link = annInvitesBob("ann-alcove@example.com", "L", "Alcove")
        val annApi = deviceApi(AWSMobileClient.getInstance().tokens.idToken.tokenString)
        fun annKey() = runBlocking(Dispatchers.IO) { annApi.deviceList(DeviceListRequest()) }.devices.single { it.thingName == thing }
            .let { ThingMappingKt.toDeviceRecord(it).keyTwo }
        bobTakes(link, "bob-alcove@example.com")
        until("the shared lock listed with a token") { home!!.uiState.value.locks.any { it.thingName == thing && it.device.keyTwo.isNotBlank() } }
        home!!.reconnectLock(home!!.uiState.value.locks.indexOfFirst { it.thingName == thing })
        until("Bob's phone connected to the lock") { home!!.allLock?.isConnected() == true }
        val bobToken = BleUtils.bytesToHex(sim.tokens.values.single { it.name == "Bob" }.bytes)
        // The connect's registry update (ConnectedTaskLambda), run as afterConnectedTask runs it (this connect's own run wrote
        // nothing here in 10 s): three seconds for it, unless it has written.
        home!!.afterConnectedTask()
        runCatching { until("Bob's connect wrote his token into Ann's entry", 3_000) { annKey() == bobToken } }
        assertNotEquals(bobToken, annKey())
    }

    @Test
    fun deletingTheUserOfABle3LockEndsTheirMembershipAtTheBackend() {
        Backend.start()
        // Bob's backend calls carry his own sign-in's token (this phone is Ann's when he takes the invitation).
        val bob = deviceApi(signedIn(app, "bob-gate@example.com").tokens.idToken.tokenString)
        val link = annInvitesBob("ann-gate@example.com")
        runBlocking(Dispatchers.IO) { bob.addShareInvitation(ShareInvitationAddRequest(link.substringAfterLast('/'), "", "")) }
        val users = ann!!
        users.deleteUser(users.uiState.value.userList.single { it.name == "Bob" })
        until("Bob deleted") { users.uiState.value.userList.none { it.name == "Bob" } && !users.uiState.value.isLoading }
        assertTrue(runBlocking(Dispatchers.IO) { bob.deviceList(DeviceListRequest()) }.devices.none { it.thingName == thing })
    }

    /** Bob, deleted before he took his invitation, finds it gone with him: his link adds no lock and says it was not found. */
    @Test
    fun deletingAUserWhoHasNotTakenTheInvitationDeletesTheInvitation() {
        val link = annInvitesBob("ann-stair@example.com", lockName = "Stair")
        val users = ann!!
        users.deleteUser(users.uiState.value.userList.single { it.name == "Bob" })
        until("Bob deleted") { users.uiState.value.userList.none { it.name == "Bob" } && !users.uiState.value.isLoading }
        bobTakes(link, "bob-stair@example.com")
        until("Bob's link answered") { !home!!.uiState.value.toastMessage.isNullOrEmpty() || home!!.uiState.value.locks.any { it.thingName == thing } }
        assertEquals(app.getString(R.string.user_share_not_found), home!!.uiState.value.toastMessage)
        assertTrue(home!!.uiState.value.locks.none { it.thingName == thing })
    }

    /** Ann's users list gives Bob, shared as a Manager, the delete that a user's row has, and it takes his token off the lock. */
    @Test
    fun theOwnerDeletesAUserSharedAsManagerFromTheUsersList() {
        annInvitesBob("ann-manager@example.com", "A", "Stoop")
        compose.setContent { UserListScreen(ann!!, rememberNavController()) }
        compose.waitForIdle()
        val row = views(compose.activity.window.decorView).filterIsInstance<ViewGroup>()
            .firstOrNull { it.id == R.id.swipe_layout && views(it).any { v -> (v as? TextView)?.text == "Bob" } }
        assertNotNull("Bob's row with a delete", row)
        compose.runOnUiThread { row!!.findViewById<View>(R.id.iv_delete)!!.performClick() }
        until("Bob's token off the lock") { sim.tokens.values.none { it.name == "Bob" } }
    }

    /**
     * Bob, shared as a Manager, connects again with his stored token (his first connect made it permanent), as after he logs
     * out and in: his users list knows his own row, which has no delete.
     */
    @Test
    fun aManagerConnectingAgainWithHisStoredTokenFindsHisOwnRowWithoutDelete() {
        val link = annInvitesBob("ann-ledge@example.com", "A", "Ledge")
        bobTakes(link, "bob-ledge@example.com")
        until("the shared lock listed") { home!!.uiState.value.locks.any { it.thingName == thing } }
        var usersShown by mutableStateOf(false)
        val bob = (viewModels[UsersViewModel::class.java.name]!!.get() as UsersViewModel).also { bobUsers = it }
        compose.setContent { if (usersShown) UserListScreen(bob, rememberNavController()) else HomeScreen(home!!, rememberNavController()) {} }
        until("Bob's one-time token made permanent") {
            home!!.allLock?.isConnected() == true && !sim.tokens.values.single { it.name == "Bob" }.oneTime
        }
        home!!.allLock!!.closeConnection()
        until("Bob's phone disconnected") { home!!.allLock!!.isConnected() == false }
        home!!.allLock!!.release()
        until("Bob's phone connected again with his stored token") { home!!.allLock!!.isConnected() }
        bob.ownerAccountId = thing
        bob.connectionType = ThingMappingKt.modelTypeCode("ble")
        runBlocking(Dispatchers.IO) { InitListCoroutine(thing!!, bob.connectionType, bob).run() }
        until("Bob's users list") { bob.uiState.value.userList.any { it.name == "Bob" } }
        usersShown = true
        compose.waitForIdle()
        val all = views(compose.activity.window.decorView)
        assertTrue("Bob's row", all.any { (it as? TextView)?.text == "Bob" })
        assertTrue("no delete on Bob's own row", all.filterIsInstance<ViewGroup>()
            .none { it.id == R.id.swipe_layout && views(it).any { v -> (v as? TextView)?.text == "Bob" } })
    }

    /** Bob, shared as a User, gets no Users entry on the lock's page: adding and removing users is the owner's and a manager's. */
    @Test
    fun aMemberSharedAsUserHasNoUsersEntryOnTheLocksPage() {
        val link = annInvitesBob("ann-landing@example.com", "L", "Landing")
        bobTakes(link, "bob-landing@example.com")
        until("the shared lock listed") { home!!.uiState.value.locks.any { it.thingName == thing } }
        compose.setContent { HomeScreen(home!!, rememberNavController()) {} }
        until("Bob's phone connected to the lock as its page shows") { home!!.allLock?.isConnected() == true }
        compose.waitForIdle()
        compose.onNodeWithText("Settings").assertExists()
        compose.onNodeWithText("Users").assertDoesNotExist()
    }

    @After
    fun end() {
        ann?.viewModelScope?.cancel()
        bobUsers?.viewModelScope?.cancel()
        annLock?.closeConnection()
        home?.let { model ->
            model.allLock?.closeConnection()
            model.viewModelScope.cancel()
            component.awsIotMqttManagerProvider.get().disconnect()
            thing?.let { runBlocking(Dispatchers.IO) { model.deviceRepository.deviceDao.deleteDevice(it).blockingAwait() } }
        }
    }
}
