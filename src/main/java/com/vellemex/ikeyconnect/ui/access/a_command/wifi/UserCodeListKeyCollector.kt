/*
 * Reacts to each command result by navigating through i_2.j with the given NavController to a
 * UserCodeList route built from the view model's accessIndex, lockName and isFirstLoad. Success,
 * cancellation and failure all produce the same route, so the outcome does not change where
 * navigation goes. For example, accessIndex 2, lockName "Front" and isFirstLoad true give
 * "UserCodeList/2/Front/true".
 */
package com.vellemex.ikeyconnect.ui.access.a_command.wifi

import b4.i_2
import kotlinx.coroutines.flow.FlowCollector

internal class UserCodeListKeyCollector(
    private val navController: androidx.navigation.NavController,
    private val model: WiFiACmdAccessCodeViewModel,
) : FlowCollector<CommandResult> {
    override suspend fun emit(value: CommandResult) {
        when (value) {
            // Success is matched by equality with INSTANCE, while cancellation and failure are
            // matched by type.
            CommandResult.CommandResultSuccess.INSTANCE -> {
                i_2.j(
                    navController,
                    "UserCodeList/" +
                            "${model.accessIndex}/" +
                            "${model.lockName}/" +
                            "${model.isFirstLoad}",
                )
            }

            is CommandResult.CommandResultCancelled -> {
                i_2.j(
                    navController,
                    "UserCodeList/" +
                            "${model.accessIndex}/" +
                            "${model.lockName}/" +
                            "${model.isFirstLoad}",
                )
            }

            is CommandResult.CommandResultFailure -> {
                i_2.j(
                    navController,
                    "UserCodeList/" +
                            "${model.accessIndex}/" +
                            "${model.lockName}/" +
                            "${model.isFirstLoad}",
                )
            }
        }
    }
}
