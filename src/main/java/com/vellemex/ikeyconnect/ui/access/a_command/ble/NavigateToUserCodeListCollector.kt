/*
 * Turns command results into navigation: success, cancellation and failure each navigate to the
 * user code list route built from the model's `lockId`, `lockMac` and `isInitialized`. Any other
 * result is ignored.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector

internal class NavigateToUserCodeListCollector(
    private val navController: NavController,
    private val model: ACmdAccessCodeViewModel
) : FlowCollector<CommandResult> {
    override suspend fun emit(value: CommandResult) {
        when (value) {
            CommandResult.CommandResultSuccess.INSTANCE,
            is CommandResult.CommandResultCancelled,
            is CommandResult.CommandResultFailure -> {
                navController.navigate("UserCodeList/${model.lockId}/${model.lockMac}/${model.isInitialized}")
            }
            else -> {
            }
        }
    }
}
