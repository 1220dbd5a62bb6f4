/*
 * Runs HomeViewModel's jobs under Robolectric against a reflection proxy for the backend, a real
 * Room database and simulated BLE locks. The proxy records every call in `calls` and keeps the
 * drawer order in `order`, so tests check what the model sent and what the backend now holds.
 * Tests drive the main looper through waitFor, and they run their own Room reads and writes
 * through offMain on another thread. connectedLock wires an AllLock by hand onto a live BLE link
 * and makes it the selected page. endJobs cancels the model's scope, closes those links, drains
 * the looper and clears Room, in that order. The Compose tests render HomeNavHost and tap through
 * the drawer, the coach marks and the QR scanner.
 */
package com.vellemex.ikeyconnect.ui.home

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.accessory.AccessoryRepository
import app.accessory.AllLock
import app.accessory.Device
import app.accessory.DeviceRepository
import app.accessory.LockProvider
import app.accessory.OldDeviceRepository
import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.codec.BleSessionState
import app.ble.endpoint.AccessToken
import app.ble.endpoint.ApiResult
import app.ble.endpoint.BleEventType
import app.ble.flow.DeviceStatusHolder
import app.ble.flow.LockTimeUseCase
import app.ble.flow.LockTokenUseCase
import app.ble.flow.PlugConfigUseCase
import app.connection.AppComponent
import com.vellemex.ikeyconnect.HiltApplication
import app.accessory.copy
import app.connection.IotTopics
import app.connection.MqttStatefulConnection
import app.connection.ScreenTags
import app.error.ToastHttpException
import app.home.ui.HomeNavHost
import app.home.ui.HomeUiState
import app.home.ui.copy
import app.task.GeofenceTaskRunner
import com.polidea.rxandroidble2.RxBleClient
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.vellemex.ikeyconnect.data.local.DeviceDatabase
import com.vellemex.ikeyconnect.data.remote.api.DeviceDeleteRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceDeleteResponse
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceListUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceOrderUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.UserSyncUseCase
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrderSet
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceThing
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceThingBle3Model
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import app.connection.deviceToAccessoryRecord
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import com.vellemex.ikeyconnect.ui.common.model.iot.ReportedModel
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateResponse
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.lifecycle.viewModelScope
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.camera.QrCommands
import standin.ble.BleAir
import standin.ble.SimulatedLock
import com.vellemex.ikeyconnect.ui.guiding.ScanQRCodeScreen
import com.vellemex.ikeyconnect.ui.guiding.ScanQRCodeViewModel
import com.vellemex.ikeyconnect.v3.R
import store.PreferenceStore
import usecase.IsNetworkConnectedUseCase
import usecase.ParsingQRCodeFromImageUriUseCase
import sun.misc.Unsafe

/**
 * The home jobs through HomeViewModel and the use cases it hands on to, with the backend as a
 * SunionIotService that keeps the user's drawer order and answers the device list.
 */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    /**
     * Hosts the screens that the drawer, coach-mark, help and scanner tests render and tap; each
     * test that uses it calls setContent itself.
     */
    @get:Rule
    val compose = createComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val database = DeviceDatabase.getDatabase(app)
    private val repository = DeviceRepository(database.userDao(), database.deviceDao())
    /**
     * The backend's copy of the drawer order: getUserSync answers it and updateUserSync replaces
     * it with the request's set, so the rename, delete and drag tests read the saved result here.
     * It starts with thing-1 alone at index 0.
     */
    private var order = listOf(DeviceOrder("thing-1", 0, "Front door"))
    /**
     * Each backend call in order, as its method name and its arguments without the last one, so a
     * test reads a request's first argument at index 0.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Kept as a field so that a test can await its getDeviceList flow on the same instance the
     * model was given.
     */
    private val lockCallbacks = LockMqttCallbackUseCase()

    /**
     * Answers by method name: getUserSync returns the current order at version 1, updateUserSync
     * stores the new order and answers version 2, and getDeviceList lists only the Wi-Fi lock
     * thing-1 of model KDW00. Any method not named here fails through error with its name, so an
     * unexpected backend call ends the test.
     */
    private val iot = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SunionIotService::class.java)) { _, method, args ->
        calls += method.name to args.dropLast(1)
        when (method.name) {
            "getUserSync" -> UserSyncGetResponse(DeviceOrderSet(order), 1)
            "updateUserSync" -> (args[0] as UserSyncUpdateRequest).let { order = it.deviceOrder.set; UserSyncUpdateResponse(it.deviceOrder, 2) }
            "getDeviceList" -> DeviceListResponse(listOf(DeviceThing(thingName = "thing-1", deviceName = "Front door", activeMode = "wifi", model = "KDW00", timestamp = 0)), 0)
            "addShareInvitation", "checkOrientation", "updateDeviceName" -> Unit
            "updateDeviceRegistry" -> null
            "deleteDevice" -> DeviceDeleteResponse()
            else -> error(method.name)
        }
    } as SunionIotService

    /** The BLE parts (LockProvider, LockTokenUseCase) are not reached by these jobs: allocated without constructors. */
    private fun <T> unbuilt(type: Class<T>): T {
        // Reads the JVM's single Unsafe instance from its private static theUnsafe field;
        // allocateInstance then creates the object without running any constructor, so every field
        // keeps its default (null, 0 or false) until a test sets it.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        return type.cast(unsafe.allocateInstance(type))
    }

    /**
     * The same manager goes to the device-list use case and to the MQTT connection, so both work
     * on one client.
     */
    private val mqttManager = AWSIotMqttManager("test-client", "test.iot.us-west-1.amazonaws.com")
    private val userSync = UserSyncUseCase(iot)
    /**
     * The Hilt component of the test application: it supplies the lock provider and the
     * device-access use case from the app's own graph.
     */
    private val component = (app as HiltApplication).generatedComponent() as AppComponent
    private val lockProvider = component.autoUnlockViewModelProvider.get()
    /**
     * Each BLE connection that connectedLock opens; endJobs disconnects every one. Links opened by
     * the model itself, as in connectLock, are not in this list and are closed by their own tests.
     */
    private val links = mutableListOf<BleConnectionManager>()
    /**
     * Built by hand, not by Hilt, so that every backend call reaches the proxy and the shared
     * lockCallbacks instance.
     */
    private val model = HomeViewModel(app, lockProvider, ToastHttpException(app), repository,
        AccessoryRepository(database.deviceDao()), OldDeviceRepository(database.yearDayScheduleDao()), iot,
        DeviceListUseCase(mqttManager, IotTopics(), iot), userSync, DeviceOrderUseCase(userSync), lockCallbacks,
        component.deviceAccessUseCaseProvider.get(), PreferenceStore(app), MqttStatefulConnection(mqttManager, IotTopics(), app))

    /**
     * The view model's jobs end with the test, so that later tests' main looper gets idle; the locks it stored leave
     * Room, whose database outlives the test (a later home would list them from Room before the backend's list). The BLE
     * links that connectedLock opened close, so no lock status or timer outlives the test.
     */
    @After
    fun endJobs() {
        // Cancelled first, so that no job of the model writes to Room or the state while the later
        // steps run.
        model.viewModelScope.cancel()
        links.forEach { it.disconnect() }
        // Runs the main-thread work that the cancel and the disconnects posted, leaving an idle
        // looper for the next test.
        shadowOf(Looper.getMainLooper()).idle()
        // Room refuses queries on the main thread, so the tables are cleared from another thread.
        offMain { database.clearAllTables() }
    }

    /**
     * The condition is checked before each pass, so one that already holds returns at once without
     * running the looper.
     */
    private fun waitFor(condition: () -> Boolean) {
        // A ten-second deadline, measured on the wall clock.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // The main clock follows the wall clock, so the view model's delays end as on a phone.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Fails with IllegalStateException "timed out" once the deadline has passed and the
            // condition still fails.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Lets the BLE, Room and IO threads make progress between passes of the main looper.
            Thread.sleep(20)
        }
    }

    /** Room refuses the main thread: the test's own reads and writes run on another. */
    private fun <T> offMain(block: () -> T): T {
        // Written by the worker thread; join makes the value visible here once that thread has
        // ended.
        var result: Result<T>? = null
        // runCatching keeps any exception from the block, and getOrThrow rethrows it on the
        // caller, so a failing query fails the test itself.
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    /**
     * Stores the same lock that the proxy's device list names (thing-1, KDW00, AA:01, Wi-Fi), with
     * permission "A", so a refresh meets it in both Room and the backend list.
     */
    private fun storedLock(): SunionLock {
        val device = Device(1, "AA:01", "KDW00", "uuid-1", "Front door", "Front door", "", "", "", true, "A", false, "", "", "", 0,
            "thing-1", "", "wifi", "", "", false, false, false, false, null, null, "thing-1", "", "", "", "", "", 0L, 0L)
        offMain { repository.insertDevice(device) }
        return SunionLock("thing-1", null, null, device, 1, 0, "A", 0)
    }

    /**
     * A simulated lock of [deviceModel] nearby, connected by the keys of its QR as the selected lock:
     * the AllLock's status and plug use cases on that connection, its page the only one.
     */
    private fun connectedLock(deviceModel: String, state: ReportedModel): Pair<SimulatedLock, SunionLock> {
        // Put into BleAir so that the BLE client's scan and connect find it.
        val simulated = SimulatedLock.create(deviceModel, "Porch").also { BleAir.add(app, it) }
        // The MAC address, both keys and the model used by the connect below all come from this
        // parse of the lock's QR text.
        val qr = LockQRCodeParser.parseQRCodeContent(simulated.qrText())
        // This one command repository is shared by the session state, the status holder and the
        // plug use case built below.
        val commands = BleCmdRepository()
        val connection = BleConnectionManager(GeofenceTaskRunner(), RxBleClient.create(app), commands, BleSessionState(commands))
        links += connection
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, null, qr.model!!, false)
        // The link must be up before the AllLock is wired onto it.
        waitFor { connection.isConnected() }
        // Only the three fields set below are filled in; every other field of this AllLock stays
        // null, so a job that reaches one of them fails.
        val allLock = unbuilt(AllLock::class.java)
        // getDeclaredField finds only fields that AllLock itself declares, so a name that does not
        // match throws NoSuchFieldException.
        fun set(field: String, value: Any) = AllLock::class.java.getDeclaredField(field).apply { isAccessible = true }.set(allLock, value)
        set("statefulConnection", connection)
        set("deviceStatusD6UseCase", DeviceStatusHolder(commands, connection))
        set("plugConfigUseCase", PlugConfigUseCase(commands, connection))
        // Gives the lock the simulated device's MAC address as thing-2 with permission "M" and BLE
        // mode; this row is never put into Room.
        val device = Device(2, simulated.macAddress, deviceModel, "uuid-2", "Porch", "Porch", "", "", "", true, "M", false, "", "", "", 0,
            "thing-2", "", "ble", "", "", false, false, false, false, null, null, "thing-2", "", "", "", "", "", 0L, 0L)
        // The AllLock's state and the page both use this row, so the model's jobs find the
        // selected lock under thing-2.
        allLock.lockState = device
        model.allLock = allLock
        // The caller's reported state becomes the page's starting state, for example lockState "T"
        // for a lock that starts locked.
        val lock = SunionLock("thing-2", null, state, device, 2, 0, "M", 0)
        model.uiState.value = HomeUiState().copy(locks = listOf(lock))
        // The simulated device is returned as well, so that a test can check the lock's physical
        // state and not just the state shown.
        return simulated to lock
    }

    /** A cleared lock state (after the add-lock steps' cleanup) leaves its link's events: a reconnect of the link must not throw. */
    @Test
    fun aClearedLockStateNoLongerFollowsItsLinksEvents() {
        // The lock's link is opened by connectedLock and recorded, so links.last() below is this
        // link.
        connectedLock("KD0", ReportedModel())
        val connection = links.last()
        // Fills the two further fields that the connection-state collection reads; connectedLock
        // does not set them.
        fun set(field: String, value: Any) = AllLock::class.java.getDeclaredField(field).apply { isAccessible = true }.set(model.allLock, value)
        set("connectionStateFlow", connection.events)
        set("lockTimeUseCase", LockTimeUseCase(BleCmdRepository(), connection))
        // Collection starts before the clear, so the clear has a running subscription to end.
        model.collectBleConnectionState()
        model.clearLockState()
        val thrown = mutableListOf<Throwable>()
        // An exception that escapes a viewModelScope job reaches the main thread's
        // uncaught-exception handler, so these steps swap in a handler that records it.
        val main = Thread.currentThread()
        val before = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            // A BleReadyType event, as a reconnect of the link would send; a subscription that
            // survived the clear would handle it now.
            model.viewModelScope.launch { connection.eventFlow.emit(ApiResult(BleEventType.BleReadyType, true to "", "")) }
            // Runs half a second of main-looper time so any handler of the event has run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        } finally {
            // Restored in finally, so later tests keep the handler they had before, even when an
            // assertion fails.
            main.uncaughtExceptionHandler = before
        }
        // Compares whole lists, so a failure prints each throwable that escaped.
        assertEquals(emptyList<Throwable>(), thrown)
    }

    @Test
    fun connectingTheSelectedLockSetsItsClockRoleAndRegistry() {
        // The stored permission is "A"; the test expects the connect to turn it into "M" both on
        // the page and in Room.
        val simulated = SimulatedLock.create("KD0", "Porch").also { BleAir.add(app, it) }
        val stored = lockProvider.getLockByQrCode(simulated.qrText())!!.requireState().copy(thingName = "thing-2", permission = "A")
        offMain { repository.insertDevice(stored) }
        val lock = SunionLock("thing-2", null, ReportedModel(), stored, 2, 0, "A", 0)
        model.uiState.value = HomeUiState().copy(locks = listOf(lock))
        model.connectLock(lock)
        waitFor { model.uiState.value.locks.single().permission == "M" }
        waitFor { calls.any { it.first == "updateDeviceRegistry" } }
        // Index 0 is the first argument of the registry update, which is the selected lock's thing
        // name.
        assertEquals("thing-2", calls.first { it.first == "updateDeviceRegistry" }.second[0])
        waitFor { offMain { repository.findByThingName("thing-2") }?.permission == "M" }
        // A clock above zero on the simulated lock means that the connect wrote its time.
        assertTrue(simulated.clock > 0)
        // This link was opened by connectLock and is not in links, so the test ends its job and
        // connection itself.
        model.bleConnectionJob?.cancel()
        model.resetConnection()
    }

    /**
     * The selected lock's after-connect registry update names it as the add-lock steps stored it, though the shared
     * link's state names another device by then (the add-accessory pairing's lookup of its plug, still running as the
     * home connects the lock after the accessory route).
     */
    @Test
    fun theRegistryUpdateNamesTheSelectedLockAsStored() {
        // The lock is not put into BleAir: only the keys in its QR text are needed, and no link is
        // opened.
        val simulated = SimulatedLock.create("KD01", "Porch")
        val stored = lockProvider.getLockByQrCode(simulated.qrText())!!.requireState().copy(thingName = "thing-2", deviceName = "Porch", displayName = "Porch")
        offMain { repository.insertDevice(stored) }
        model.uiState.value = HomeUiState().copy(locks = listOf(SunionLock("thing-2", null, ReportedModel(), stored, 2, 0, "A", 0)))
        // The shared lock state names a different device (plug-1, New_Plug), so the assertion can
        // tell whether the update used the stored row or this state.
        model.allLock = lockProvider.getLockByQrCode(simulated.qrText())!!.apply { lockState = stored.copy(thingName = "plug-1", deviceName = "New_Plug") }
        // The owner's link (only it writes the lock's registry entry).
        model.allLock!!.lockTimeUseCase.statefulConnection.permanentToken = AccessToken.PermanentToken(true, true, true, "M", "", "Owner")
        // updateDeviceRegistry is a suspend function, run here through runBlocking on a thread
        // other than the main one.
        offMain { runBlocking { model.updateDeviceRegistry() } }
        // single also checks that exactly one registry update was sent; its first two arguments
        // are the stored thing name and name.
        assertEquals(listOf("thing-2", "Porch"), calls.single { it.first == "updateDeviceRegistry" }.second.take(2))
    }

    @Test
    fun restoreOffersTheLocksOfTheClipboardAndTheOldDatabase() {
        val simulated = SimulatedLock.create("KD0", "Porch")
        // The clip's first line is not a lock's QR text; the expected list below holds only the
        // simulated lock and the old row, so that line gives no entry.
        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("locks", "not a lock\n" + simulated.qrText()))
        offMain {
            // Puts one row for Garage (model KD0) into the old_device table with raw SQL, so the
            // restore has an entry to read besides the clipboard.
            database.openHelper.writableDatabase.execSQL("INSERT INTO old_device (macAddress, display_name, key_one, key_two, one_off_token, " +
                "token, is_owner_token, token_name, created_at, update_at, is_auto_unlock_on, display_index, model) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", arrayOf<Any>("AA:BB:CC:DD:EE:01", "Garage", "Cv8=", "", "", "Cv8=", 1, "", 0, 0, 0, 0, "KD0"))
        }
        model.pasteMultipleTextsFromClipboard()
        waitFor { model.uiState.value.oldDeviceList?.size == 2 }
        val offered = model.uiState.value.oldDeviceList!!
        // The clipboard's lock comes first, then the old database's row.
        assertEquals(listOf(simulated.macAddress, "AA:BB:CC:DD:EE:01"), offered.map { it.macAddress })
        assertEquals("Garage", offered[1].displayName)
        assertEquals("0aff", offered[1].keyTwo)
        assertTrue(model.uiState.value.showAddOldDevice)
    }

    @Test
    fun bleLockUnlocksAndLocksOverItsConnectionAndShowsTheState() {
        // The page starts at lockState "T", so the first tap is an unlock.
        val (simulated, lock) = connectedLock("KD0", ReportedModel(lockState = "T"))
        model.clickLock(lock)
        waitFor { model.uiState.value.locks.single().lockState?.lockState == "F" }
        assertFalse(simulated.locked)
        // Taps with the page's current entry, whose state is "F" by now, not with the lock from
        // the start.
        model.clickLock(model.uiState.value.locks.single())
        waitFor { model.uiState.value.locks.single().lockState?.lockState == "T" }
        assertTrue(simulated.locked)
    }

    @Test
    fun plugSwitchesOnOverItsConnectionAndShowsIt() {
        // The plug's page starts with plugStatus "F", so the tap switches it on.
        val (simulated, plug) = connectedLock("PWG01", ReportedModel(plugStatus = "F"))
        model.clickPlug(plug)
        waitFor { model.uiState.value.locks.single().lockState?.plugStatus == "T" }
        assertTrue(simulated.plugOn)
    }

    /**
     * A plug bridging a lock, which the backend lists with its address only: its stored row keeps the keys of its accessory
     * record (as the add-accessory steps saved it), so the power button's first tap connects to the plug and switches it.
     */
    @Test
    fun aListedPlugSwitchesWithTheKeysOfItsAccessoryRecord() {
        // Room's database outlives the earlier test classes: the plug's rows are the only ones.
        offMain { database.clearAllTables() }
        // Put into BleAir, because the tap below must connect to this plug.
        val simulated = SimulatedLock.create("PWG01", "Plug1").also { BleAir.add(app, it) }
        val plug = lockProvider.getLockByQrCode(simulated.qrText())!!.requireState().copy(thingName = "plug-1")
        // The accessory record holds the plug's keys from its QR text and ties plug-1 to thing-2.
        offMain { AccessoryRepository(database.deviceDao()).saveAll(listOf(deviceToAccessoryRecord(plug, "thing-2"))) }
        // The list's waiters (a bind, an unbind) go on once the list is handled and its rows saved.
        val listed = model.viewModelScope.async(start = CoroutineStart.UNDISPATCHED) { lockCallbacks.getDeviceList.first() }
        // The backend's entry carries only the plug's MAC address, with the uuid, name and both
        // keys null.
        model.deviceRegistrySubscription(DeviceListResponse(listOf(DeviceThing(thingName = "plug-1", deviceName = "New_Plug", activeMode = "wifi",
            model = "PWG01", timestamp = 0, PWG01 = DeviceThingBle3Model(bluetooth = BluetoothInfo(null, null, simulated.macAddress, null, null)))), 0))
        // Waits until the list has been handled and the flow's waiter has finished, and until the
        // page exists.
        waitFor { listed.isCompleted && model.uiState.value.locks.isNotEmpty() }
        try {
            // The first tap has no open link, so it must use the keys from the accessory record to
            // connect.
            model.clickPlug(model.uiState.value.locks.single())
            waitFor { simulated.plugOn }
        } finally {
            // The model opened this link, so it is not in links; closing it here keeps it from
            // outliving the test.
            model.allLock?.closeConnection()
        }
    }

    /** A BLE lock whose link dropped (out of range): the first Unlock tap connects to it again and unlocks it. */
    @Test
    fun aDroppedLockUnlocksAtTheFirstTap() {
        // The stored permission is "A" and the page starts locked ("T").
        val simulated = SimulatedLock.create("TLR0", "Yard45").also { BleAir.add(app, it) }
        val stored = lockProvider.getLockByQrCode(simulated.qrText())!!.requireState().copy(thingName = "thing-45", permission = "A")
        offMain { repository.insertDevice(stored) }
        val lock = SunionLock("thing-45", null, ReportedModel(lockState = "T"), stored, 2, 0, "A", 0)
        model.uiState.value = HomeUiState().copy(locks = listOf(lock))
        try {
            model.connectLock(lock)
            waitFor { model.allLock?.isConnected() == true }
            // Removes the device named Yard45 from BleAir, so the link drops as if the lock had
            // gone out of range.
            BleAir.drop("Yard45")
            waitFor { model.allLock?.isConnected() == false }
            // Passes the page's first entry, which still shows "T", so the tap asks for an unlock
            // on a lock with no link.
            model.clickLock(lock)
            waitFor { !simulated.locked }
        } finally {
            model.allLock?.closeConnection()
        }
    }

    @Test
    fun boltOrientationOfAWifiLockIsCheckedThroughItsShadow() {
        // The refresh loads thing-1, a Wi-Fi lock of model KDW00, from the proxy's list.
        model.refreshHome()
        waitFor { model.uiState.value.locks.isNotEmpty() }
        model.backToSetBoltOrientation("thing-1")
        waitFor { calls.any { it.first == "checkOrientation" } }
        // The shadow check names the lock and its model, and no other argument.
        assertEquals(listOf<Any?>("thing-1", "KDW00"), calls.first { it.first == "checkOrientation" }.second)
        // Still true once the check is sent: the step does not end when the request returns.
        assertTrue(model.determiningBoltOrientation)
    }

    @Test
    fun boltOrientationOfABleLockEndsWithItsStatus() {
        // A BLE lock that reports itself locked, selected and linked.
        connectedLock("KD0", ReportedModel(lockState = "T"))
        model.backToSetBoltOrientation("thing-2")
        // The status shows the outcome, then the step ends: no longer determining, the lock no longer loading.
        waitFor {
            // Waits for the bolt success message, and then for both the orientation flag and the
            // loading set to clear.
            model.uiState.value.toastMessage == app.getString(R.string.snack_bar_bolt_success) && !model.determiningBoltOrientation &&
                model.uiState.value.loadingLocks.isEmpty()
        }
    }

    @Test
    fun aLockGoneFromTheBackendLeavesTheStoredLocksWithTheNextList() {
        storedLock()
        // Stores a second lock, thing-9, which the proxy's device list does not name.
        offMain { repository.insertDevice(Device(9, "AA:09", "KD0", "uuid-9", "Shed", "Shed", "", "", "", true, "A", false, "", "", "", 1,
            "thing-9", "", "ble", "", "", false, false, false, false, null, null, "thing-9", "", "", "", "", "", 0L, 0L)) }
        model.refreshHome()
        waitFor { model.uiState.value.locks.isNotEmpty() }
        // The refresh deletes the stored row that the backend no longer lists, and keeps thing-1
        // with its MAC address.
        assertNull(offMain { repository.findByThingName("thing-9") })
        assertEquals("AA:01", offMain { repository.findByThingName("thing-1") }?.macAddress)
    }

    @Test
    fun aLockStoredWithoutARoleTakesItsRoleFromTheBackend() {
        // The add-lock steps store a lock without a permission; the backend lists this user as its owner.
        offMain { repository.insertDevice(Device(1, "AA:01", "KDW00", "uuid-1", "Front door", "Front door", "", "", "", true, null, false, "", "", "",
            0, "thing-1", "", "wifi", "", "", false, false, false, false, null, null, "thing-1", "", "", "", "", "", 0L, 0L)) }
        // start shows the Room rows first; the role comes only with the backend's list on the
        // refresh that follows.
        model.start()
        waitFor { model.uiState.value.locks.isNotEmpty() }
        model.refreshHome()
        // A non-null deviceThing shows that the backend's entry for the lock has been merged into
        // the page.
        waitFor { model.uiState.value.locks.firstOrNull()?.deviceThing != null }
        assertEquals("M", model.uiState.value.locks.single().permission)
    }

    @Test
    fun twoListsMeetingTheFirstClearingShowEachLockOnce() {
        storedLock()
        // Two refreshes in a row, so two device lists are handled one over the other.
        model.refreshHome()
        model.refreshHome()
        waitFor { model.uiState.value.locks.isNotEmpty() }
        // Waits a further second so that a later list can still add a page before the check.
        val settled = System.currentTimeMillis() + 1000
        waitFor { System.currentTimeMillis() > settled }
        assertEquals(listOf("thing-1"), model.uiState.value.locks.map { it.thingName })
    }

    /** A lock dragged above another in the drawer: the backend keeps the new order, numbered by place. */
    @Test
    fun draggingALockInTheDrawerSavesTheOrderToTheBackend() {
        order = listOf(DeviceOrder("thing-1", 0, "Front door"), DeviceOrder("thing-2", 1, "Back door"))
        model.closeGuide()
        // Feeds two entries directly, as a sync answer would, before the drawer is drawn.
        model.handleUserSync(UserSyncGetResponse(DeviceOrderSet(order), 1))
        var root: android.view.View? = null
        // Keeps the root view, which standin.dragRow needs to move a row.
        compose.setContent { root = androidx.compose.ui.platform.LocalView.current.rootView; HomeNavHost(model) {} }
        compose.onNodeWithText("Menu").performClick()
        // dragRow returns true only when it found both rows and dragged Back door over Front door.
        compose.runOnUiThread { assertTrue(standin.dragRow(root!!, "Back door", "Front door")) }
        waitFor { order.map { it.thingName } == listOf("thing-2", "thing-1") }
        // The saved order is numbered again by place: thing-2 at 0 and thing-1 at 1.
        assertEquals(listOf(DeviceOrder("thing-2", 0, "Back door"), DeviceOrder("thing-1", 1, "Front door")), order)
    }

    /**
     * Looks up the text of a string resource and taps the node that shows it.
     */
    private fun tapText(id: Int) = compose.onNodeWithText(app.getString(id)).performClick()

    /** The home as the app shows it, the coach marks closed, with the drawer's help link followed. */
    private fun openHelp() {
        // Closes the coach marks first, so that they do not cover the drawer button.
        model.closeGuide()
        compose.setContent { HomeNavHost(model) {} }
        compose.onNodeWithText("Menu").performClick()
        compose.onNodeWithText("Help").performClick()
    }

    @Test
    fun coachMarksShowOnTheFirstHomeUntilTapped() {
        // No closeGuide here: a first home shows the coach marks.
        compose.setContent { HomeNavHost(model) {} }
        tapText(R.string.guiding_click_menu)
        compose.onNodeWithText(app.getString(R.string.guiding_click_menu)).assertDoesNotExist()
        // The tap stores KEY_GUIDE_SHOWN, which keeps the marks from showing on a later home.
        assertTrue(PreferenceStore(app).contains(HomeViewModel.KEY_GUIDE_SHOWN))
    }

    @Test
    fun returningToTheHomeFollowsTheMqttConnectionOnce() {
        var back: OnBackPressedDispatcher? = null
        model.closeGuide()
        compose.setContent {
            back = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
            HomeNavHost(model) {}
        }
        compose.onNodeWithText("Menu").performClick()
        compose.onNodeWithText("Help").performClick()
        compose.onNodeWithText(app.getString(R.string.support_lock_install)).assertExists()
        // The back press must run on the UI thread; it takes the app from the help page back to
        // the home.
        compose.runOnUiThread { back!!.onBackPressed() }
        compose.onNodeWithText("Menu").assertExists()
        // A Connected status on the MQTT client, as after returning to the home, should start
        // exactly one device-list fetch.
        runBlocking { model.mqttClient.statusFlow.emit(ScreenTags.Connected.INSTANCE) }
        waitFor { calls.any { it.first == "getDeviceList" } }
        // About 300 ms more of main-looper time, so a second fetch would have had time to arrive
        // before the count is checked.
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        assertEquals(1, calls.count { it.first == "getDeviceList" })
    }

    @Test
    fun drawerHelpLinkOpensTheSupportPage() {
        openHelp()
        compose.onNodeWithText(app.getString(R.string.support_lock_install)).assertExists()
    }

    @Test
    fun userManualListsItsPages() {
        openHelp()
        tapText(R.string.support_user_mannual)
        compose.onNodeWithText(app.getString(R.string.toolbar_title_user_mannual_lock_control)).assertExists()
    }

    @Test
    fun installationGuideListsTheModelsAndTheQrScan() {
        openHelp()
        tapText(R.string.support_lock_install)
        compose.onNodeWithText("KD0").assertExists()
        compose.onNodeWithText(app.getString(R.string.support_scan_lock_qrcode)).assertExists()
    }

    /** The guide's scanner (the phone online) reads [text] as the camera would, until a video opens. */
    private fun scanOnTheGuideOpensAVideo(text: String) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Adds the internet capability to the active network, so IsNetworkConnectedUseCase finds
        // the phone online.
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // The scanner gets a LockProvider without a constructor; its fields are all null, and
        // these scans do not reach it.
        val scanner = ScanQRCodeViewModel(ParsingQRCodeFromImageUriUseCase(), app, unbuilt(LockProvider::class.java), repository,
            IsNetworkConnectedUseCase(app))
        compose.setContent {
            val navController = rememberNavController()
            // The video route shows its vid argument as text, so the wait below sees that a video
            // route was opened.
            NavHost(navController, "ScanQRCode") {
                composable("ScanQRCode") { ScanQRCodeScreen(scanner, navController) }
                composable("InstructionVideo/{vid}") { Text("video ${it.arguments?.getString("vid")}") }
            }
        }
        // Feeds the text to the camera as a scanned QR code would be read.
        QrCommands().handle("qr $text", System.out)
        // assertExists throws when no node matches, so runCatching turns it into a true or false
        // the wait can poll.
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("video ", substring = true).assertExists() }.isSuccess }
    }

    @Test
    fun scanningALocksQrOpensItsInstallationVideo() {
        scanOnTheGuideOpensAVideo(SimulatedLock.create("KD0", "Porch").qrText())
    }

    /** A 16-character uuid is looked up among the stored locks (a Room query, which the main thread may not make). */
    @Test
    fun scanningAStoredLocksUuidOpensItsInstallationVideo() {
        // Copies the stored lock with a 16-character uuid and model KD01 and stores it, so the
        // scan finds it in Room.
        val device = storedLock().device.copy(uuid = "0123456789ABCDEF", model = "KD01")
        offMain { repository.insertDevice(device) }
        scanOnTheGuideOpensAVideo(device.uuid)
    }

    @Test
    fun homeListShowsTheBackendsLocksInTheUsersOrder() {
        model.refreshHome()
        waitFor { model.uiState.value.locks.isNotEmpty() }
        // The proxy lists exactly one lock, so single also checks that no lock shows twice.
        val lock = model.uiState.value.locks.single()
        assertEquals("thing-1", lock.thingName)
        assertEquals("Front door", lock.device.displayName)
        // Comes from the backend's entry, which names model KDW00 in Wi-Fi mode.
        assertEquals(1, lock.lockType)
        // The drawer order is the one getUserSync returned.
        assertEquals(listOf("thing-1"), model.uiState.value.lockOrder.map { it.thingName })
    }

    @Test
    fun renameUpdatesTheStoredLockAndTheDrawerOrder() {
        // The rename must reach both the Room row and the drawer order kept by the proxy.
        model.saveName(storedLock(), "Back door")
        waitFor { offMain { repository.findByMacAddress("AA:01") }?.displayName == "Back door" }
        assertEquals("Back door", order.single().displayName)
    }

    @Test
    fun deleteRemovesTheStoredLockAndItsOrder() {
        // The delete must remove the Room row, empty the backend order and send deleteDevice for
        // thing-1.
        model.deleteLock(storedLock())
        waitFor { offMain { repository.findByMacAddress("AA:01") } == null }
        assertEquals(emptyList<DeviceOrder>(), order)
        // single also checks that deleteDevice was sent exactly once.
        assertEquals("thing-1", (calls.single { it.first == "deleteDevice" }.second[0] as DeviceDeleteRequest).thingName)
    }

    @Test
    fun shareInvitationIsAddedWithItsToken() {
        // The invitation token is sent to addShareInvitation inside its request.
        model.handleShareInvitation("invite-token")
        waitFor { calls.any { it.first == "addShareInvitation" } }
        assertEquals("invite-token", (calls.first { it.first == "addShareInvitation" }.second[0] as ShareInvitationAddRequest).token)
        // Accepting an invitation selects no lock and opens no link.
        assertNull(model.allLock)
    }
}
