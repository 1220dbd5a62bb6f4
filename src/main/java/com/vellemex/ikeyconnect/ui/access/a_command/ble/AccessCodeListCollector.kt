/*
 * Navigates back to the user code list whenever a command result is emitted. Success, cancellation
 * and failure all build the same route from the view model's lock id, MAC and initialized flag.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector

/** Returns to the user code list once a command result arrives, whatever its outcome. */
class AccessCodeListCollector(
    private val navController: NavController,
    private val model: ACmdAccessCodeViewModel,
) : FlowCollector<CommandResult> {
    override suspend fun emit(value: CommandResult) {
        // Success is matched by equality with its INSTANCE object, while cancelled and failure are
        // matched by type, so every instance of those two navigates.
        when (value) {
            CommandResult.CommandResultSuccess.INSTANCE -> navController.navigate(
                "UserCodeList/${model.lockId}/${model.lockMac}/${model.isInitialized}",
            )
            is CommandResult.CommandResultCancelled -> navController.navigate(
                "UserCodeList/${model.lockId}/${model.lockMac}/${model.isInitialized}",
            )
            is CommandResult.CommandResultFailure -> navController.navigate(
                "UserCodeList/${model.lockId}/${model.lockMac}/${model.isInitialized}",
            )
        }
    }
}
