/*
 * Handles each user record from the clicked-user stream. It stores the record on the view model
 * and sets the access type from the record's first credential. It then writes the new user and
 * type into commandFlow with every dialog flag cleared, calls onUserClicked, and emits one Unit
 * downstream.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import app.ble.endpoint.CredentialCommand
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import tj.a_2

// Part of VelnoNiaUserViewModel.setClickedUser
class ClickedUserMapCollector(
    private val downstream: FlowCollector<Unit>,
    private val model: VelnoNiaUserViewModel,
) : FlowCollector<CredentialCommand.UserRecord> {
    override suspend fun emit(value: CredentialCommand.UserRecord) {
        model.pinErrorMessage = value
        a_2.a.a("setClickedUser credential95User: $value")
        // This throws when credentialDetail is null and when it holds no entries. In either case
        // none of the steps below run and downstream gets no Unit.
        val records = value.credentialDetail!!
        model.updateAccessType(records[0].type)
        // This is read only after updateAccessType has run, so the state gets whatever value that
        // call left.
        val newType = model.accessTypeOptions
        val newUser = model.pinErrorMessage
        // update swaps in the copied state. The delete, edit and option dialog flags are all
        // forced to false here.
        model.commandFlow.update { dialogState ->
            dialogState.copy(
                isCreateCode = model.isCreateCode,
                currentUser91 = newType,
                currentCredential95User = newUser,
                showDeleteDialog = false,
                showEditDialog = false,
                showOptionDialog = false,
            )
        }
        // This runs after the state update, so it sees the new commandFlow value.
        model.onUserClicked()
        // One Unit goes out per record, and only as the last step.
        downstream.emit(Unit)
    }
}
