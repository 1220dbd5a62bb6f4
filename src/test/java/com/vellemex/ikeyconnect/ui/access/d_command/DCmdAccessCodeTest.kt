/*
 * Drives a D-command lock's add-then-delete path over a live simulated Bluetooth link. The test
 * connects to the lock from its QR text, stores it under a thing name and builds the view model by
 * hand on that same connection. It seeds the view model as the list's add action would and fills
 * in the detail screen. It then checks the lock's table, the view model's list and the route the
 * screen returns to.
 */
package com.vellemex.ikeyconnect.ui.access.d_command

import androidx.compose.material.Text
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import app.accessory.LocalAccessRepository
import app.ble.codec.BleConnectionManager
import app.connection.AppComponent
import app.usercode.copy
import app.accessory.copy
import kotlinx.coroutines.runBlocking
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import com.vellemex.ikeyconnect.v3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.until

/**
 * A D-command lock's access code as the detail screen adds it (name, PIN, save) on a connected simulated lock,
 * then the list's delete removes it from the lock; the screen goes back to the connected list.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class DCmdAccessCodeTest {
    @get:Rule
    // Effects run on the main thread, as in the app, so that the screen navigates from there.
    val compose = createComposeRule(Dispatchers.Main)

    @Test
    fun aCodeAddedOnTheDetailScreenReachesTheLockAndIsDeletedFromIt() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        val c = app.generatedComponent() as AppComponent
        // Putting the lock on the simulated air lets the connection below find it by MAC address.
        val lock = SimulatedLock.create("KD0", "Front door").also { BleAir.add(app, it) }
        val lockProvider = c.autoUnlockViewModelProvider.get()
        val device = lockProvider.getLockByQrCode(lock.qrText())!!
        // The same connection object goes to the view model, so the view model's commands use the
        // link made here.
        val connection = c.applicationContextProvider.get() as BleConnectionManager
        val qr = LockQRCodeParser.parseQRCodeContent(lock.qrText())
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, null, qr.model!!, false)
        until("the handshake") { connection.isConnected() }

        // The stored thing name is the one initList receives, which is how the view model finds
        // this lock.
        runBlocking(Dispatchers.IO) { c.lockRepositoryProvider.get().insertDevice(device.requireState().copy(thingName = "kd-front-door")) }
        val viewModel = DCmdAccessCodeViewModel(
            app, lockProvider, c.lockRepositoryProvider.get(), connection, AppComponent.provideDeviceSource(c) as LocalAccessRepository)
        // As the code-list route starts it, with the lock's thing name.
        viewModel.initList(1, "kd-front-door", "KD0", true)
        // initList finishes its lookup asynchronously, and a non-null repository marks it done.
        until("the lock found by its thing name") { viewModel.accessCodeRepository != null }
        // What the list's add action does before it opens the detail screen.
        viewModel.initDetail(DCmdAccessCodeViewModel.newAccessCode())
        viewModel.isAddMode = true
        viewModel.setScheduleType("A")
        // isCreateCode in the state puts the screen in create mode.
        viewModel.uiState.value = viewModel.uiState.value.copy(isCreateCode = true)
        compose.setContent {
            val navController = rememberNavController()
            NavHost(navController, "detail") {
                composable("detail") { DCmdAccessCodeDetailScreen(viewModel, navController) }
                // The placeholder echoes the isBleConnected argument, so the final wait also
                // checks that the screen came back with the link marked connected.
                composable("UserCodeList/{deviceType}/{model}/{isBleConnected}") { Text("code list, connected: ${it.arguments?.getString("isBleConnected")}") }
            }
        }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Ann")
        fields[1].performTextInput("4711")
        compose.onNodeWithText(app.getString(R.string.global_complete)).performClick()
        // The lock keeps the new code at index 1, named and enabled.
        until("the code on the lock") { lock.codes.isNotEmpty() }
        val (index, code) = lock.codes.entries.single()
        assertEquals(1, index)
        assertEquals("Ann", code.name)
        assertTrue(code.enabled)
        // The view model's list updates separately from the lock, so it gets its own wait.
        until("the code in the list") { viewModel.codeList.size == 1 }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("code list, connected: true").fetchSemanticsNodes().isNotEmpty() }

        viewModel.deleteCode(viewModel.codeList.single())
        // Deleting clears both the lock's table and the list.
        until("the code deleted") { lock.codes.isEmpty() && viewModel.codeList.isEmpty() }
    }
}
