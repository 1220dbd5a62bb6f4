package com.vellemex.ikeyconnect.ui.home

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.accessory.AccessoryRepository
import app.accessory.DeviceRepository
import app.accessory.OldDeviceRepository
import app.accessory.copy
import app.connection.AppComponent
import app.connection.IotTopics
import app.connection.MqttStatefulConnection
import app.error.ToastHttpException
import app.home.ui.HomeUiState
import app.home.ui.copy
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.local.DeviceDatabase
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceListUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceOrderUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.UserSyncUseCase
import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ble.BleAir
import standin.ble.SimulatedLock
import store.PreferenceStore

/**
 * The connected BLE lock's notifications on the home (collectBleLockSetting through
 * CollectBleLockSettingJob) and the security bolt sent over BLE (SecurityBoltClickHandler), on a
 * simulated A-command lock connected as the home connects the selected lock.
 */
@RunWith(RobolectricTestRunner::class)
class HomeLockStatusTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val database = DeviceDatabase.getDatabase(app)
    private val repository = DeviceRepository(database.userDao(), database.deviceDao())

    // The backend: only the registry update that a connect sends is reached.
    private val iot = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SunionIotService::class.java)) { _, method, _ ->
        if (method.name == "updateDeviceRegistry") null else error(method.name)
    } as SunionIotService

    private val mqttManager = AWSIotMqttManager("test-client", "test.iot.us-west-1.amazonaws.com")
    private val userSync = UserSyncUseCase(iot)
    private val component = (app as HiltApplication).generatedComponent() as AppComponent
    private val lockProvider = component.autoUnlockViewModelProvider.get()
    private val model = HomeViewModel(app, lockProvider, ToastHttpException(app), repository,
        AccessoryRepository(database.deviceDao()), OldDeviceRepository(database.yearDayScheduleDao()), iot,
        DeviceListUseCase(mqttManager, IotTopics(), iot), userSync, DeviceOrderUseCase(userSync), LockMqttCallbackUseCase(),
        component.deviceAccessUseCaseProvider.get(), PreferenceStore(app), MqttStatefulConnection(mqttManager, IotTopics(), app))

    @After
    fun endJobs() {
        model.resetConnection()
        model.viewModelScope.cancel()
        // Room's database outlives the test: the locks stored here leave it.
        offMain { database.clearAllTables() }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    /**
     * A stored A-command lock nearby with its admin code set, connected as the home's selected lock
     * under [thingName] (Room's database outlives a test: each test has its own); its page the only one.
     */
    private fun connect(simulated: SimulatedLock, thingName: String): SunionLock {
        simulated.adminCode = byteArrayOf(1, 2, 3, 4)
        BleAir.add(app, simulated)
        val stored = lockProvider.getLockByQrCode(simulated.qrText())!!.requireState().copy(thingName = thingName, permission = "M")
        offMain { repository.insertDevice(stored) }
        val lock = SunionLock(thingName, null, null, stored, 2, 0, "M", 0)
        model.uiState.value = HomeUiState().copy(locks = listOf(lock))
        model.connectLock(lock)
        return lock
    }

    @Test
    fun connectedLocksStatusReachesItsPage() {
        connect(SimulatedLock.create("TLR0", "Porch").also { it.locked = false }, "thing-status")
        waitFor { model.uiState.value.locks.single().lockState?.lockState == "F" }
    }

    @Test
    fun securityBoltGoesOutOverBleAndShows() {
        val simulated = SimulatedLock.create("TLR0", "Porch")
        connect(simulated, "thing-bolt")
        waitFor { model.uiState.value.locks.single().lockState?.securitybolt == "F" }
        model.clickSecurityBolt(model.uiState.value.locks.single())
        waitFor { model.uiState.value.locks.single().lockState?.securitybolt == "T" }
        assertTrue(simulated.securityBolt)
    }

    /**
     * Back from the add-lock steps, which leave the shared lock connected: the home turns to the added lock's page with
     * its status and keeps the link, so that its settings, opened at once, get a connected lock; and it sets the lock's clock,
     * which stamps the lock's events, as a connect does; and it follows the lock's status, which another use of the link
     * (a background auto-unlock) changes.
     */
    @Test
    fun addedLockPageShowsWithTheLinkKept() {
        val simulated = SimulatedLock.create("TLR0", "Porch").also { it.locked = false; it.adminCode = byteArrayOf(1, 2, 3, 4) }
        BleAir.add(app, simulated)
        val stored = lockProvider.getLockByQrCode(simulated.qrText())!!.requireState().copy(thingName = "thing-added", permission = "M")
        offMain { repository.insertDevice(stored) }
        offMain { lockProvider.getLockByName("thing-added") }!!.release()
        waitFor { lockProvider.getLockByQrCode(simulated.qrText())!!.isConnected() }
        val added = SunionLock("thing-added", null, null, stored, 2, 1, "M", 1)
        model.uiState.value = HomeUiState().copy(locks = listOf(added.copy(thingName = "thing-other", device = stored.copy(thingName = "thing-other")), added))
        model.turnToTheLastPage("thing-added")
        waitFor { model.uiState.value.currentPage == 1 && model.uiState.value.locks[1].lockState?.lockState == "F" }
        assertTrue(model.allLock!!.isConnected())
        assertEquals("thing-added", model.allLock!!.requireState().thingName)
        waitFor { simulated.clock != 0 }
        offMain { runBlocking { lockProvider.getLockByName("thing-added")!!.setLockState(true) } }
        waitFor { model.uiState.value.locks[1].lockState?.lockState == "T" }
    }

    /**
     * A second lock paired while the home holds the first one's link: the pairing closes that link, whose
     * "Disconnected" reaches the home, and the new lock pairs (the home closed each next link again, over and over).
     */
    @Test
    fun aSecondLockPairsWhileTheHomeHoldsTheFirstOnesLink() {
        connect(SimulatedLock.create("TLR0", "Porch").also { it.locked = false }, "thing-first")
        waitFor { model.uiState.value.locks.single().lockState?.lockState == "F" }
        val second = SimulatedLock.create("KD01", "Shed").also { it.tokens[0]!!.oneTime = true; BleAir.add(app, it) }
        val scanned = offMain { repository.addDevice(lockProvider.getLockByQrCode(second.qrText())!!.requireState()) }
        val pairing = PairingViewModel(component.geofenceTaskProvider.get(), lockProvider, component.lockRepositoryProvider.get(),
            component.deviceConnectUseCaseProvider.get(), component.deviceOrderUseCaseProvider.get(), ToastHttpException(app),
            component.applicationContextProvider.get())
        pairing.init(scanned.macAddress)
        waitFor { pairing.uiState.value.shouldNavToNext }
        pairing.viewModelScope.cancel()
        assertFalse(second.tokens[0]!!.oneTime)
    }
}
