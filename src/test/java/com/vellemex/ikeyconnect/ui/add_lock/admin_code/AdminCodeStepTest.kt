package com.vellemex.ikeyconnect.ui.add_lock.admin_code

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import app.connection.ThingMappingKt
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.account.AccountScreenTest
import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanLockQRCodeViewModel
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanQrCodeState
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.listedHome
import standin.signedIn
import standin.until

/**
 * The add-lock admin-code step of a D lock, paired as the app pairs it: a failed Next shows the step's message and
 * the step stays; Next again, with the value mended, sets the lock and ends the step without the old message.
 */
@RunWith(RobolectricTestRunner::class)
class AdminCodeStepTest : AccountScreenTest() {

    private var component: AppComponent? = null
    private val ended = mutableListOf<ViewModel>()
    private var pairing: PairingViewModel? = null

    @After
    fun end() {
        ended.forEach { it.viewModelScope.cancel() }
        component?.awsIotMqttManagerProvider?.get()?.disconnect()
        pairing?.allLock?.takeIf { it.isConnected() }?.closeConnection()
    }

    /** A new D lock paired as the app pairs it (scan, pairing, the home listing it) and its admin-code step started. */
    private fun pairedStep(email: String): Step {
        Backend.start()
        val client = signedIn(app, email)
        val lock = SimulatedLock.create("KD0", "Porch").also { it.tokens[0]!!.oneTime = true; BleAir.add(app, it) }
        Backend.addProduction(lock.accessoryQrText(), lock.productionData())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        component = (app as HiltApplication).generatedComponent() as AppComponent
        val viewModels = HiltViewModelComponent(component!!, SavedStateHandle()).hiltViewModelMap
        fun <T : ViewModel> viewModel(type: Class<T>): T = type.cast(viewModels[type.name]!!.get()).also { ended += it }

        val home = listedHome(viewModel(HomeViewModel::class.java), client)
        val scan = viewModel(ScanLockQRCodeViewModel::class.java)
        val events = mutableListOf<Any>()
        scan.viewModelScope.launch { scan.event.collect { events += it } }
        until("the scan's collector") { true }
        scan.setQRCodeContent(lock.accessoryQrText())
        until("the scanned lock") { events.isNotEmpty() || scan.uiState.value.message.isNotEmpty() }
        pairing = viewModel(PairingViewModel::class.java)
        pairing!!.initV3((events.single() as ScanQrCodeState.CompleteV3).uuid)
        until("the pairing") { pairing!!.uiState.value.shouldNavToNext }
        val thingName = pairing!!.allLock!!.requireState().thingName!!
        until("the lock on the home list") { home.uiState.value.locks.any { it.thingName == thingName } }

        // As the route starts the step for a BLE lock.
        val step = viewModel(AdminCodeViewModel::class.java)
        step.currentCode = thingName
        step.pendingCodeIndex = ThingMappingKt.modelTypeCode("ble")
        val actions = mutableListOf<Any?>()
        step.viewModelScope.launch { step.readOnlyEvents.collect { actions.add(it) } }
        step.viewModelScope.launch(Dispatchers.IO) { InitAdminCodeFlow(step, thingName, step.pendingCodeIndex!!).invoke() }
        until("the lock in the step") { step.lock != null && step.uiState.value.isBlueToothAvailable }
        val asked = System.currentTimeMillis() + 1000
        until("the lock's answer whether it has an admin code") { System.currentTimeMillis() > asked }
        return Step(lock, step, thingName, actions)
    }

    private class Step(val lock: SimulatedLock, val step: AdminCodeViewModel, val thingName: String, val actions: List<Any?>)

    @Test
    fun aTooLongCodeOrAnUnknownTimeZoneFailsAndTheMendedValuesThenSetTheLock() {
        val (lock, step, actions) = pairedStep("zone@example.com").let { Triple(it.lock, it.step, it.actions) }
        step.onUserNameChanged("Zoe")
        val failed = app.getString(R.string.add_lock_admin_code_setup_fail_toast)
        fun next(what: String) {
            until("Next enabled") { step.uiState.value.isNextEnable && !step.uiState.value.isProcessing }
            step.execute()
            until(what) { actions.any { it is AdminCodeAction.ResetAction } || step.uiState.value.errorMessage.isNotEmpty() }
        }

        // Nine digits: refused before anything reaches the lock.
        step.onAdminCodeChanged("123456789")
        step.onTimezoneSelected("Asia/Tokyo")
        next("the too-long code's failure")
        assertEquals(failed, step.uiState.value.errorMessage)
        assertNull(lock.adminCode)

        // A time zone typed only in part (not a zone) fails after the code, and the step stays.
        step.onAdminCodeChanged("2468")
        step.onTimezoneSelected("Asia")
        next("the unknown zone's failure")
        assertEquals(failed, step.uiState.value.errorMessage)
        assertEquals(emptyList<Any?>(), actions.filterIsInstance<AdminCodeAction.ResetAction>())

        // Picking the zone: Next sets it on the lock and the step ends, its message gone.
        step.onTimezoneSelected("Asia/Tokyo")
        next("the step's end")
        assertEquals("", step.uiState.value.errorMessage)
        until("the step's end") { actions.any { it is AdminCodeAction.ResetAction } }
        assertArrayEquals(byteArrayOf(2, 4, 6, 8), lock.adminCode)
        assertEquals("32400", lock.timeZone)
    }

    /** The step's up arrow forgets the paired lock: its cloud order and its stored row go, and the step ends. */
    @Test
    fun theUpArrowForgetsThePairedLock() {
        val paired = pairedStep("upa@example.com")
        paired.step.deleteLock()
        until("the step's end") { paired.actions.any { it is AdminCodeAction.DeleteAction } }
        val stored = runBlocking(Dispatchers.IO) { runCatching { component!!.lockRepositoryProvider.get().findByThingName(paired.thingName) }.getOrNull() }
        assertNull(stored)
        val order = runBlocking(Dispatchers.IO) { component!!.userSyncUseCaseProvider.get().getUserSync() }.deviceOrder.set
        assertTrue(order.none { it.thingName == paired.thingName })
    }
}
