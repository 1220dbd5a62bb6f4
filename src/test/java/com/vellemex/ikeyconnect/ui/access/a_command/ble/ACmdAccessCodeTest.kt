package com.vellemex.ikeyconnect.ui.access.a_command.ble

import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.accessory.copy
import app.accesscode.AccessCodeInitListLoader
import app.accesscode.AccessCodeListScreenKt
import app.ble.codec.BleConnectionManager
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.until

/**
 * An A-command lock's PIN as the list and detail screens add it (a duplicate of it refused with the
 * code's message), edit its schedule and delete it, on a connected simulated lock.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ACmdAccessCodeTest {
    @get:Rule
    val compose = createComposeRule(Dispatchers.Main)

    @Test
    fun aCodeIsAddedEditedAndDeletedOnTheLock() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        val c = app.generatedComponent() as AppComponent
        val lock = SimulatedLock.create("TLR0", "Front door").also { BleAir.add(app, it) }
        val lockProvider = c.autoUnlockViewModelProvider.get()
        val device = lockProvider.getLockByQrCode(lock.qrText())!!.requireState().copy(thingName = "tlr-front-door")
        runBlocking(Dispatchers.IO) { c.lockRepositoryProvider.get().insertDevice(device) }
        val connection = c.applicationContextProvider.get() as BleConnectionManager
        val qr = LockQRCodeParser.parseQRCodeContent(lock.qrText())
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, null, qr.model!!, false)
        until("the handshake") { connection.isConnected() }

        val models = HiltViewModelComponent(c, SavedStateHandle()).hiltViewModelMap
        val viewModel = models[ACmdAccessCodeViewModel::class.java.name]!!.get() as ACmdAccessCodeViewModel
        val home = models[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        try {
            // What the list route does on its first visit.
            viewModel.lockName = "tlr-front-door"
            viewModel.lockId = 1
            viewModel.lockMac = "TLR0"
            viewModel.isInitialized = true
            viewModel.viewModelScope.launch(Dispatchers.IO) { AccessCodeInitListLoader(viewModel, "tlr-front-door").invoke(this) }
            until("the lock's list") { viewModel.accessTypeOptions.isNotEmpty() && !viewModel.uiState.value.isLoading }
            compose.setContent {
                val navController = rememberNavController()
                NavHost(navController, "UserCodeList/1/TLR0/true") {
                    composable("UserCodeList/{deviceType}/{model}/{isBleConnected}") {
                        AccessCodeListScreenKt.AccessCodeListScreen(viewModel, navController, currentComposer, 0)
                        Text("code list")
                    }
                    composable("UserCodeDetail/{deviceType}/{model}/{isBleConnected}") { ACmdAccessCodeDetailScreen(home, viewModel, navController) }
                    composable("MemberHome") { Text("home") }
                }
            }
            compose.onNodeWithContentDescription("Add").performClick()
            compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("Ann")
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("4711")
            compose.onNodeWithText(app.getString(R.string.global_complete)).performClick()
            until("the code on the lock") { lock.access.isNotEmpty() }
            until("the code in the list") { viewModel.accessCodes.size == 1 }
            compose.waitUntil(20_000) { compose.onAllNodesWithText("code list").fetchSemanticsNodes().isNotEmpty() }

            // The same PIN again is a duplicate: the message shows and nothing is sent.
            compose.onNodeWithContentDescription("Add").performClick()
            compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("Bob")
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("4711")
            compose.onNodeWithText(app.getString(R.string.global_complete)).performClick()
            compose.onNodeWithText(app.getString(R.string.add_user_code_contain_same_digit_error)).assertExists()
            assertEquals(1, lock.access.size)

            // Editing the stored code (the list's tap selects it) changes its name on the lock.
            compose.runOnUiThread { viewModel.selectCode(viewModel.accessCodes.single()) }
            compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("Ann B")
            compose.onNodeWithText(app.getString(R.string.global_update)).performClick()
            until("the new name on the lock") { String(lock.access.values.single()).contains("Ann B") }

            viewModel.deleteCode(viewModel.accessCodes.single())
            until("the code deleted") { lock.access.isEmpty() && viewModel.accessCodes.isEmpty() }
        } finally {
            viewModel.viewModelScope.cancel()
            home.viewModelScope.cancel()
            connection.disconnect()
        }
    }
}
