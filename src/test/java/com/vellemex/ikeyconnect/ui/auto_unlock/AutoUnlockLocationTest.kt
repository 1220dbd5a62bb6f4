package com.vellemex.ikeyconnect.ui.auto_unlock

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.accessory.copy
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.google.android.gms.maps.model.LatLng
import com.vellemex.ikeyconnect.HiltApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ble.SimulatedLock
import standin.until

/**
 * The lock-location page saves the position on the lock's record; the auto-unlock page, set up before it was set,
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
        val device = lockProvider.getLockByQrCode(SimulatedLock.create("KD0", "Side door").qrText())!!.requireState()
            .copy(thingName = "KD0-side-door", latitude = 0.0, longitude = 0.0)
        runBlocking(Dispatchers.IO) { c.lockRepositoryProvider.get().insertDevice(device) }
        val map = HiltViewModelComponent(c, SavedStateHandle()).hiltViewModelMap
        val page = (map[AutoUnlockViewModel::class.java.name]!!.get() as AutoUnlockViewModel).also { models += it }
        page.deviceName = device.thingName
        val setLocation = (map[SetLocationViewModel::class.java.name]!!.get() as SetLocationViewModel).also { models += it }
        setLocation.lock = runBlocking(Dispatchers.IO) { lockProvider.getLockByName(device.thingName) }

        var saved = false
        setLocation.saveLocation(app, LatLng(25.033, 121.565), false) { saved = true }
        until("the location saved") { saved }
        page.reloadLocation()
        until("the page's location") { page.stateFlow.value.initLocation == LatLng(25.033, 121.565) }
    }
}
