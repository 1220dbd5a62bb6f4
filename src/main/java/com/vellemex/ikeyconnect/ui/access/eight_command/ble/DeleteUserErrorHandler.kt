/*
 * Handles a failure in the delete-user stream by passing its description to a_2.a.c. It emits
 * nothing.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import kotlinx.coroutines.flow.FlowCollector
import tj.a_2

// Part of VelnoNiaUserViewModel.deleteUser
class DeleteUserErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Unit>, cause: Throwable) {
        a_2.a.c("deleteUser exception $cause")
    }
}
