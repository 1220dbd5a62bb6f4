/*
 * Receives a possibly null stored credential for a clicked user. When the credential is present,
 * it builds a user record with a single credential entry and stores that record, and its
 * credential type, on the view model. It then pushes the selection into commandFlow with editing
 * and the delete and exit dialogs switched off. A null value changes no state and only passes a
 * message to a_2.a.a.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import app.accessory.LocalCredential
import app.ble.endpoint.CredentialCommand as Credential
import app.ble.endpoint.CredentialDetail
import app.ble.endpoint.UserResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import tj.a_2

internal class SetClickedUserCredentialHandler(
    private val userDetail: UserResponse.UserDetail,
    private val model: VelnoNiaUserViewModel
) : FlowCollector<LocalCredential?> {

    override suspend fun emit(value: LocalCredential?) {
        val credential = value
        if (credential != null) {
            a_2.a.a("localCredential: $credential")
            // Rebuilds the user record from the stored credential
            val userRecord = Credential.UserRecord(
                app.ble.endpoint.UserKind.USER.value, userDetail.userIndex,
                mutableListOf(
                    CredentialDetail(
                        index = credential.index,
                        type = credential.type,
                        code = credential.code
                    )
                )
            )
            // This assignment must come before the commandFlow update, because that update reads
            // model.userRecord for currentCredential95User.
            model.userRecord = userRecord
            a_2.a.a("setClickedUser credential95User: $userRecord")
            // Reads the type of the single credential detail built just above. The !! is there
            // because credentialDetail is nullable.
            model.accessType = userRecord.credentialDetail!![0].credType
            // isCreateCode and currentUserCredential are copied from the existing view model
            // state. All other fields not named here keep their previous values through copy.
            model.commandFlow.update {
                it.copy(
                    isCreateCode = model.isCreating,
                    currentUserCredential = model.selectedUser,
                    currentCredential95User = model.userRecord,
                    isEditing = false,
                    shouldShowDeleteDialog = false,
                    shouldShowExitDialog = false
                )
            }
        } else {
            a_2.a.a("getLocalCredential is null")
        }
    }
}
