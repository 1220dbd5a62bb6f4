package com.vellemex.ikeyconnect.ui.auto_unlock

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.accessory.copy
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.google.android.gms.maps.model.LatLng
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.until

/**
 * The lock-location page saves the position on a BLE lock and the lock's record; the auto-unlock page, set up before it was set,
 * shows it when it shows again (its view model reloads it from the record).
 */
@RunWith(RobolectricTestRunner::class)
class AutoUnlockLocationTest {
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    private val models = mutableListOf<androidx.lifecycle.ViewModel>()

    @After
    fun end() = models.forEach { it.viewModelScope.cancel() }

    @Test
    fun theSavedLocationShowsOnTheAutoUnlockPage() {
        val c = app.generatedComponent() as AppComponent
        val lockProvider = c.autoUnlockViewModelProvider.get()
        val lock = SimulatedLock.create("KD0", "Side door").also { BleAir.add(app, it) }
        val device = lockProvider.getLockByQrCode(lock.qrText())!!.requireState()
            .copy(thingName = "KD0-side-door", latitude = 0.0, longitude = 0.0)
        runBlocking(Dispatchers.IO) { c.lockRepositoryProvider.get().insertDevice(device) }
        val map = HiltViewModelComponent(c, SavedStateHandle()).hiltViewModelMap
        val page = (map[AutoUnlockViewModel::class.java.name]!!.get() as AutoUnlockViewModel).also { models += it }
        page.deviceName = device.thingName
        val setLocation = (map[SetLocationViewModel::class.java.name]!!.get() as SetLocationViewModel).also { models += it }
        setLocation.lock = runBlocking(Dispatchers.IO) { lockProvider.getLockByName(device.thingName) }

        // A BLE lock takes the position over its connection.
        val qr = LockQRCodeParser.parseQRCodeContent(lock.qrText())
        val connection = c.applicationContextProvider.get()
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, null, qr.model!!, false)
        until("the handshake") { connection.isConnected() }
        var saved = false
        setLocation.saveLocation(app, LatLng(25.033, 121.565), true) { saved = true }
        until("the location saved") { saved }
        // The settings block written back with the position carries the lock's state: the locked lock stays locked.
        assertTrue(lock.locked)
        page.reloadLocation()
        until("the page's location") { page.stateFlow.value.initLocation == LatLng(25.033, 121.565) }
    }
}
