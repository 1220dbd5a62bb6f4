package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.until

/** A user view model as the app's graph makes it. */
fun newUserViewModel(): VelnoNiaUserViewModel {
    val c = ApplicationProvider.getApplicationContext<HiltApplication>().generatedComponent() as AppComponent
    return HiltViewModelComponent(c, SavedStateHandle()).hiltViewModelMap[VelnoNiaUserViewModel::class.java.name]!!.get() as VelnoNiaUserViewModel
}

/** A user view model of [sim], put in the air and stored as the phone's lock (its thing `thing-<address>`), connected to it. */
fun connectedUserViewModel(sim: SimulatedLock): VelnoNiaUserViewModel {
    val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    BleAir.add(app, sim)
    val c = app.generatedComponent() as AppComponent
    val lockProvider = c.autoUnlockViewModelProvider.get()
    val device = runBlocking(Dispatchers.IO) {
        c.lockRepositoryProvider.get().addDevice(lockProvider.getLockByQrCode(sim.qrText())!!.requireState().also { it.thingName = "thing-${sim.macAddress}" })
    }
    val viewModel = newUserViewModel()
    viewModel.lockMac = device.macAddress
    viewModel.deviceModel = device.model
    viewModel.lock = runBlocking(Dispatchers.IO) { lockProvider.getLockByLocalId(device.macAddress) }!!.also { it.release() }
    until("the handshake") { viewModel.lock!!.isConnected() }
    return viewModel
}
