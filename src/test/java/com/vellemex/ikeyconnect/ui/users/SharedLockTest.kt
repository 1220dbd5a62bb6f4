package com.vellemex.ikeyconnect.ui.users

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.ble.codec.BleUtils
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationShareShareEntity
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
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
 * A BLE lock shared with another account: the invitation carries the lock's share entity with the token made on the
 * lock for the invited user; once they accept it, their home lists the lock with that key and token and connects.
 */
@RunWith(RobolectricTestRunner::class)
class SharedLockTest {
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val viewModels by lazy { HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap }
    private var home: HomeViewModel? = null
    private var thing: String? = null

    @Test
    fun anInvitedAccountConnectsToTheSharedLockWithTheTokenMadeForIt() {
        val sim = SimulatedLock.create("KD01", "Porch").also { BleAir.add(app, it) }
        Backend.start()
        signedIn(app, "ann-porch@example.com")
        val iot = component.sunionIotServiceProvider.get()
        thing = runBlocking(Dispatchers.IO) {
            iot.addDevice(DeviceAddRequest.create("app", "Porch", "ble", "KD01", false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, sim.macAddress, null, null))))
        }.thingName
        // The token that Ann's users screen made on the lock for Bob, and her invitation with the lock's share entity.
        val bobToken = ByteArray(16) { (it + 1).toByte() }
        sim.tokens[1] = SimulatedLock.Token(bobToken, "L", "Bob", false)
        val link = runBlocking(Dispatchers.IO) {
            iot.createShareEntityInvitation(ShareInvitationShareShareEntity(BleUtils.bytesToHex(bobToken),
                BleUtils.bytesToHex(sim.keyOne), sim.macAddress, "KD01", "ann", "Porch"))
        }.tokenLink

        home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, signedIn(app, "bob-porch@example.com"))
        home!!.handleShareInvitation(link.substringAfterLast('/'))
        until("the shared lock listed with Bob's token") {
            home!!.uiState.value.locks.any { it.thingName == thing && it.device.keyTwo == BleUtils.bytesToHex(bobToken) }
        }
        home!!.selectLock(home!!.uiState.value.locks.indexOfFirst { it.thingName == thing }, true)
        until("Bob's phone connected to the lock") { home!!.allLock?.isConnected() == true }
    }

    @After
    fun end() {
        home?.let { model ->
            model.allLock?.closeConnection()
            model.viewModelScope.cancel()
            component.awsIotMqttManagerProvider.get().disconnect()
            thing?.let { runBlocking(Dispatchers.IO) { model.deviceRepository.deviceDao.deleteDevice(it).blockingAwait() } }
        }
    }
}
