/*
 * For each permanent token, finds the connected lock in the UI lock list by thing name and stores
 * its role in both the UI state and the lock repository. It then emits whether setup can go on:
 * the admin-code check for manager or owner roles, and true for any other role.
 */
package app.home.ui

import app.ble.endpoint.AccessToken
import app.connection.isManagerOrOwnerRole
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class AfterConnectedTaskSyncCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: HomeViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val token = value as AccessToken.PermanentToken
        // Stays -1 when no listed lock has the connected lock's thing name, and then both role
        // updates are skipped.
        var updedateRoles = -1
        val rolesStr = token.role
        var index = 0
        for (l in viewModel.uiState.value.locks) {
            if (l.thingName == viewModel.allLock!!.requireState().thingName) {
                updedateRoles = index
                break
            }
            index++
        }
        if (updedateRoles != -1) {
            // Owner tokens are stored with role "M", whatever their role string holds.
            val role = if (token.isOwner) "M" else rolesStr
            viewModel.updateLock(viewModel.uiState.value.locks[updedateRoles].copy(role = role))
            val thingName = viewModel.allLock!!.requireState().thingName!!
            viewModel.lockRepository.updateLockPermission(thingName, role)
        }
        // Tests the token's raw role string, not the "M" override applied above.
        val bool = if (isManagerOrOwnerRole(rolesStr)) {
            viewModel.allLock!!.isAdminCodeExists()
        } else true
        downstream.emit(bool)
    }
}
