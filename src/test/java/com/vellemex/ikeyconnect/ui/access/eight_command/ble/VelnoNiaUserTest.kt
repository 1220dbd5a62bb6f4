package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.ble.endpoint.AccessType2
import app.ble.endpoint.CredentialType
import app.velnonia.user.InitUserListFlow
import com.vellemex.ikeyconnect.HiltApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ble.SimulatedLock
import standin.until

/**
 * The BLE 8-command users as the list and detail drive the view model: a new user with a PIN and a
 * weekly schedule is added on a simulated lock, its credential read back and edited, the list read
 * again from the lock as the users route loads it, then the user deleted there.
 */
@RunWith(RobolectricTestRunner::class)
class VelnoNiaUserTest {
    @Test
    fun aUserWithAPinAndAWeeklyScheduleIsAddedRenamedAndDeletedOnTheLock() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        val sim = SimulatedLock.create("KD01", "Back door")
        val viewModel = connectedUserViewModel(sim)

        // The list's add, then the detail's fields and save.
        viewModel.newUser()
        viewModel.setUserName("Ann")
        viewModel.setCode(byteArrayOf(1, 2, 3, 4))
        viewModel.setUserType(AccessType2.WEEK_DAY_SCHEDULE.value)
        viewModel.setScheduleStart(36)
        viewModel.setScheduleEnd(68)
        viewModel.saveUserToDevice()
        until("the new user") { viewModel.uiState.value.user91List.any { it.name == "Ann" } }
        val index = viewModel.currentUser!!.userIndex
        val stored = sim.users[index]!!
        assertEquals("Ann", String(stored, 4, stored[3].toInt()))
        val schedule = stored.copyOfRange(4 + stored[3] + 4, 4 + stored[3] + 4 + 6)
        assertEquals(AccessType2.WEEK_DAY_SCHEDULE.value, stored[4 + stored[3] + 1].toInt())
        assertArrayEquals(byteArrayOf(9, 0, 17, 0), schedule.copyOfRange(2, 6))
        val credential = sim.credentials.values.single()
        assertEquals(index, credential[0].toInt())
        assertEquals(CredentialType.PIN.value, credential[3].toInt())
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), credential.copyOfRange(4, credential.size))

        // A tap on the saved user reads its credentials from the lock (0x95 by user), a new name
        // and PIN (a short one first, which the detail refuses), save: the lock's user and its
        // credential are rewritten in their slots.
        val slot = sim.credentials.keys.single()
        viewModel.currentUserRecord = null
        viewModel.setClickedUser(viewModel.currentUser!!)
        until("the user's credentials") { viewModel.currentUserRecord != null && !viewModel.uiState.value.isLoading }
        val read = viewModel.currentUserRecord!!.credentialDetail!!.single()
        assertEquals(slot, read.index)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), read.code)
        viewModel.setUserName("Bea")
        viewModel.setCode(byteArrayOf(5, 6, 7))
        assertEquals(app.getString(com.vellemex.ikeyconnect.v3.R.string.global_pin_code_length), viewModel.uiState.value.codeError)
        assertFalse(viewModel.uiState.value.isButtonEnabled)
        viewModel.setCode(byteArrayOf(5, 6, 7, 8))
        assertEquals("", viewModel.uiState.value.codeError)
        viewModel.saveUserToDevice()
        until("the rename") { viewModel.uiState.value.user91List.any { it.name == "Bea" } }
        assertEquals("Bea", String(sim.users[index]!!, 4, 3))
        assertEquals(setOf(slot), sim.credentials.keys)
        assertArrayEquals(byteArrayOf(5, 6, 7, 8), sim.credentials[slot]!!.copyOfRange(4, 8))

        // The list opened again from the users route, seeded as the route does: InitUserListFlow
        // reads the lock's user ability (0x85), then its users (0x90, 0x91) from the lock.
        val list = newUserViewModel()
        list.lockMac = "thing-${sim.macAddress}"
        list.deviceModel = viewModel.deviceModel
        list.shouldLoadCredential = true
        runBlocking(Dispatchers.IO) { InitUserListFlow(list, list.lockMac!!).invoke(this) }
        until("the list from the lock") { list.uiState.value.user91List.any { it.name == "Bea" } && list.userAbility != null }
        assertEquals("Back door", list.uiState.value.deviceName)

        list.deleteUser(list.userList.single())
        until("the deletion") { sim.users.isEmpty() && !list.uiState.value.isLoading && list.userList.isEmpty() }
        assertTrue("the user's credential goes with it", sim.credentials.isEmpty())
        viewModel.viewModelScope.cancel()
        list.viewModelScope.cancel()
    }

    @Test
    fun aPinThatAnotherUsersPinOpensWithIsRefusedAndTheNewUserTakenOffTheLock() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        val sim = SimulatedLock.create("KD01", "Side door")
        val viewModel = connectedUserViewModel(sim)
        viewModel.newUser()
        viewModel.setUserName("Ann")
        viewModel.setCode(byteArrayOf(1, 2, 3, 4))
        viewModel.saveUserToDevice()
        until("the first user") { viewModel.uiState.value.user91List.any { it.name == "Ann" } && !viewModel.uiState.value.isLoading }

        viewModel.newUser()
        viewModel.setUserName("Bob")
        viewModel.setCode(byteArrayOf(1, 2, 3, 4, 5))
        viewModel.saveUserToDevice()
        until("the lock's refusal") { viewModel.uiState.value.codeError == app.getString(com.vellemex.ikeyconnect.v3.R.string.global_error) }
        until("the new user deleted again") { sim.users.size == 1 && !viewModel.uiState.value.isLoading }
        assertEquals(1, sim.credentials.size)
        assertFalse(viewModel.uiState.value.user91List.any { it.name == "Bob" })
        viewModel.viewModelScope.cancel()
    }

    @Test
    fun aUserTappedOfflineShowsTheCredentialTheConnectedListKept() {
        val sim = SimulatedLock.create("KD01", "Cellar door")
        val viewModel = connectedUserViewModel(sim)
        for ((name, pin) in listOf("Ann" to byteArrayOf(1, 2, 3, 4), "Bob" to byteArrayOf(5, 6, 7, 8))) {
            viewModel.newUser()
            viewModel.setUserName(name)
            viewModel.setCode(pin)
            viewModel.saveUserToDevice()
            until(name) { viewModel.uiState.value.user91List.any { it.name == name } && !viewModel.uiState.value.isLoading }
        }
        // The users route opened with the lock connected keeps its users and their credentials on the phone.
        val list = newUserViewModel()
        list.lockMac = "thing-${sim.macAddress}"
        list.deviceModel = viewModel.deviceModel
        runBlocking(Dispatchers.IO) { InitUserListFlow(list, list.lockMac!!).invoke(this) }
        val dao = list.credentialRepository.credentialDao
        until("the credentials kept") { viewModel.userList.all { runBlocking(Dispatchers.IO) { dao.getCredential(it.userIndex, list.lockMac!!) } != null } }

        // The list opened again without a BLE link lists the kept users; a tap on Ann, then on Bob, shows Bob's PIN.
        val offline = newUserViewModel()
        offline.lockMac = list.lockMac
        offline.shouldLoadCredential = false
        runBlocking(Dispatchers.IO) { InitUserListFlow(offline, offline.lockMac!!).invoke(this) }
        until("the kept users") { offline.uiState.value.user91List.size == 2 }
        for (user in offline.uiState.value.user91List.sortedBy { it.name }) {
            offline.setClickedUser(user)
            until(user.name) { offline.uiState.value.currentUser91?.userIndex == user.userIndex && !offline.uiState.value.isLoading }
        }
        assertArrayEquals(byteArrayOf(5, 6, 7, 8), offline.uiState.value.currentCredential95User?.credentialDetail?.single()?.code)
        listOf(viewModel, list, offline).forEach { it.viewModelScope.cancel() }
    }

    @Test
    fun aValidRangeWhoseEndIsNotAfterItsStartIsRefused() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        val viewModel = newUserViewModel()
        viewModel.newUser()
        viewModel.setName("Cy")
        viewModel.setCode(byteArrayOf(1, 2, 3, 4))
        viewModel.setRuleType(AccessType2.YEAR_DAY_SCHEDULE.value)
        viewModel.setValidRangeStartTime(2_000)
        viewModel.setValidRangeEndTime(1_000)
        assertEquals(app.getString(com.vellemex.ikeyconnect.v3.R.string.date_selection_wrong_message), viewModel.uiState.value.toastMessage)
        assertFalse(viewModel.uiState.value.isButtonEnabled)
        viewModel.setValidRangeEndTime(3_000)
        assertTrue(viewModel.uiState.value.isButtonEnabled)
        assertEquals(2_000L, viewModel.currentUser!!.yearDaySchedules!!.single().start)
        viewModel.viewModelScope.cancel()
    }
}
