package com.vellemex.ikeyconnect.ui.access.a_command.ble

import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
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
import app.ble.codec.BleFrame
import app.ble.codec.toUnsignedDecimalString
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.until

/**
 * An A-command lock's PIN as the list and detail screens add it (a code too short and a duplicate shown with the
 * code's message), edit its schedule and delete it, on a connected simulated lock.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ACmdAccessCodeTest {
    @get:Rule
    val compose = createComposeRule(Dispatchers.Main)

    private val app get() = ApplicationProvider.getApplicationContext<HiltApplication>()
    private val c get() = app.generatedComponent() as AppComponent
    private val models by lazy { HiltViewModelComponent(c, SavedStateHandle()).hiltViewModelMap }
    private val viewModel by lazy { models[ACmdAccessCodeViewModel::class.java.name]!!.get() as ACmdAccessCodeViewModel }
    private val connection get() = c.applicationContextProvider.get() as BleConnectionManager

    /** What the lock's entries are stored as on the phone (the list shown while it is away). */
    private fun stored() = runBlocking(Dispatchers.IO) { viewModel.localAccessRepository.localAccessDao.findByThingName("tlr-front-door") }

    /**
     * Stores [lock] as the app's TLR0 device, connects it and loads its list as the list route does on its first visit;
     * [before] runs on the link just before the list's first query.
     */
    private fun connectAndList(lock: SimulatedLock, before: () -> Unit = {}) {
        BleAir.add(app, lock)
        val device = c.autoUnlockViewModelProvider.get().getLockByQrCode(lock.qrText())!!.requireState().copy(thingName = "tlr-front-door")
        runBlocking(Dispatchers.IO) { c.lockRepositoryProvider.get().insertDevice(device) }
        val qr = LockQRCodeParser.parseQRCodeContent(lock.qrText())
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, null, qr.model!!, false)
        until("the handshake") { connection.isConnected() }
        before()
        viewModel.lockName = "tlr-front-door"
        viewModel.lockId = 1
        viewModel.lockMac = "TLR0"
        viewModel.isInitialized = true
        viewModel.viewModelScope.launch(Dispatchers.IO) { AccessCodeInitListLoader(viewModel, "tlr-front-door").invoke(this) }
        until("the lock's list") { viewModel.accessTypeOptions.isNotEmpty() && !viewModel.uiState.value.isLoading }
    }

    @After
    fun end() {
        viewModel.viewModelScope.cancel()
        connection.disconnect()
    }

    @Test
    fun aCodeIsAddedEditedAndDeletedOnTheLock() {
        val lock = SimulatedLock.create("TLR0", "Front door")
        connectAndList(lock)
        val home = models[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        try {
            showListAndDetail(home)
            compose.onNodeWithContentDescription("Add").performClick()
            compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("Ann")
            // A code too short shows the code's message under the field.
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("47")
            compose.onNodeWithText(app.getString(R.string.global_pin_code_length)).assertExists()
            compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("4711")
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

            until("the code stored") { stored().size == 1 }
            viewModel.deleteCode(viewModel.accessCodes.single())
            until("the code deleted") { lock.access.isEmpty() && viewModel.accessCodes.isEmpty() && stored().isEmpty() }
        } finally {
            home.viewModelScope.cancel()
        }
    }

    /** The list route and the detail route, as the user-code graph nests them. */
    private fun showListAndDetail(home: HomeViewModel) = compose.setContent {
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

    /** Opens the empty date box under [label] (START or END), picks [day] of next month, and takes the time offered. */
    private fun pickDate(label: Int, day: Int) {
        val top = compose.onNodeWithText(app.getString(label)).fetchSemanticsNode().boundsInRoot.bottom
        val box = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .first { n -> n.boundsInRoot.top >= top && n.config.getOrNull(SemanticsProperties.Text).orEmpty().all { it.isBlank() } }
        compose.runOnUiThread { box.config[SemanticsActions.OnClick].action?.invoke() }
        compose.onNodeWithText(">").performClick()
        compose.onNode(hasText("$day") and hasAnyAncestor(isDialog())).performClick() // the form shows the start hour too
        compose.onNodeWithText(app.getString(R.string.global_next)).performClick()
        compose.onNodeWithText(app.getString(R.string.global_ok_uppercase)).performClick()
    }

    @Test
    @Config(qualifiers = "w320dp-h900dp") // the whole form on screen, as the start's
    fun aValidRangeCodeIsSavedWithTheDatesPickedInItsDialogs() {
        val lock = SimulatedLock.create("TLR0", "Front door")
        connectAndList(lock)
        val home = models[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        try {
            showListAndDetail(home)
            compose.onNodeWithContentDescription("Add").performClick()
            compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("Guest")
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("2468")
            compose.onNodeWithText(app.getString(R.string.permanent)).performClick()
            compose.onNodeWithText(app.getString(R.string.valid_time_range)).performClick()
            pickDate(R.string.global_start_uppercase, 10)
            pickDate(R.string.global_end_uppercase, 20)
            compose.onNodeWithText(app.getString(R.string.global_complete)).performClick()
            until("the code on the lock") { lock.access.isNotEmpty() }

            // The item as the lock keeps it: the PIN typed, then S (time range) and its two times in seconds.
            val item = lock.access.values.single()
            val scheduleAt = 5 + item[4]
            assertEquals("2468", String(item.copyOfRange(5, scheduleAt)))
            assertEquals('S'.code.toByte(), item[scheduleAt])
            val month = java.time.LocalDate.now().plusMonths(1)
            fun date(seconds: Long) = java.time.Instant.ofEpochSecond(seconds).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
            assertEquals(month.withDayOfMonth(10), date(BleFrame.int32(item, scheduleAt + 1).toLong()))
            assertEquals(month.withDayOfMonth(20), date(BleFrame.int32(item, scheduleAt + 5).toLong()))
            until("the code in the list") { viewModel.accessCodes.size == 1 }

            // Read back from the lock, as the list's next visit does: the same PIN and dates.
            viewModel.accessCodes.clear()
            viewModel.viewModelScope.launch(Dispatchers.IO) { AccessCodeInitListLoader(viewModel, "tlr-front-door").invoke(this) }
            until("the list read again") { viewModel.accessCodes.size == 1 }
            val read = viewModel.accessCodes.single()
            assertEquals("2468", read.codeByteArray.toUnsignedDecimalString())
            assertEquals(month.withDayOfMonth(20), date(read.scheduleTo))
        } finally {
            home.viewModelScope.cancel()
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h900dp") // the whole form on screen, as the start's
    fun theWeeklyEndTimeBoxOpensAPickerTitledEnd() {
        val lock = SimulatedLock.create("TLR0", "Front door")
        connectAndList(lock)
        val home = models[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        try {
            showListAndDetail(home)
            compose.onNodeWithContentDescription("Add").performClick()
            compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
            compose.onNodeWithText(app.getString(R.string.permanent)).performClick()
            compose.onNodeWithText(app.getString(R.string.scheduled_entry)).performClick()
            // The time boxes: start hour, start minute, end hour, end minute.
            val endHour = compose.onAllNodes(hasClickAction() and hasText("00")).fetchSemanticsNodes()[2]
            compose.runOnUiThread { endHour.config[SemanticsActions.OnClick].action?.invoke() }
            compose.onNode(hasText(app.getString(R.string.global_start_uppercase)) and hasAnyAncestor(isDialog())).assertDoesNotExist()
            compose.onNode(hasText(app.getString(R.string.global_end_uppercase)) and hasAnyAncestor(isDialog())).assertExists()
        } finally {
            home.viewModelScope.cancel()
        }
    }

    @Test
    fun theListHearsItsOwnAnswerPastTheHomesQuery() {
        val lock = SimulatedLock.create("TLR0", "Shed")
        lock.access[0] = byteArrayOf(0, 0, 0, 1, 4) + "4711".toByteArray() + byteArrayOf('A'.code.toByte(), 3) + "Bob".toByteArray()
        // The home's own query (is an admin code set, 0xEF) written just before: its answer, held while nothing
        // listens, is the first that the list's query (0xA4) hears.
        connectAndList(lock) {
            val repository = connection.bleCmdRepository
            runBlocking(Dispatchers.IO) { repository.sendCommand(connection.requireConnection(), repository.buildPacket(0xEF, connection.getTokenBytes(), ByteArray(0))) }
        }
        assertEquals(listOf("Bob"), viewModel.accessCodes.map { it.name })
        assertEquals(10, viewModel.codeCount)
    }

    @Test
    fun aFingerprintAndAFaceAreDeletedFromTheLockTheListAndThePhone() {
        val lock = SimulatedLock.create("TLR0", "Front door")
        // Enrolled at the lock: a fingerprint and a face in slot 0 (type, slot, enabled, code, rule, name).
        for (type in 2..3) lock.access[(type shl 16)] = byteArrayOf(type.toByte(), 0, 0, 1, 3, 49, 48, 48, 'A'.code.toByte(), 3) + "Ann".toByteArray()
        connectAndList(lock)
        assertEquals(listOf(2, 3), viewModel.accessCodes.map { it.type })
        assertEquals(2, stored().size)

        viewModel.deleteCode(viewModel.accessCodes.first { it.type == 2 })
        until("the fingerprint deleted") { lock.access.keys == setOf(3 shl 16) && viewModel.uiState.value.codeListA6!!.map { it.type } == listOf(3) && stored().size == 1 }
        val face = viewModel.accessCodes.single()
        viewModel.deleteCode(face)
        until("the face deleted") { lock.access.isEmpty() && viewModel.uiState.value.codeListA6!!.isEmpty() && stored().isEmpty() }

        // Gone from the lock already: the lock refuses, and the failure shows.
        viewModel.deleteCode(face)
        until("the failure") { viewModel.uiState.value.toastMessage == app.getString(R.string.delete_user_code_fail_toast) }
    }
}
