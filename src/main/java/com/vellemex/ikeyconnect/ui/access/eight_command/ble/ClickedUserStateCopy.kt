package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import app.ble.endpoint.CredentialCommand.UserRecord
import app.ble.endpoint.CredentialDetail
import app.ble.endpoint.UserResponse.UserDetail
import app.usercode.AccessUiState
import app.usercode.copy as copyState

/**
 * The state names that setClickedUser's collectors (ClickedUserMapCollector, SetClickedUserCredentialHandler)
 * copy it under: the user shown and its record, and the dialogs a click closes (the delete confirmation,
 * the type list and the enrolment dialog).
 */
internal fun AccessUiState.copy(
    isCreateCode: Boolean = this.isCreateCode,
    currentUser91: UserDetail? = this.currentUser91,
    currentUserCredential: UserDetail? = currentUser91,
    currentCredential95User: UserRecord? = this.currentCredential95User,
    showDeleteDialog: Boolean = shouldShowDeleteConfirmDialog,
    shouldShowDeleteDialog: Boolean = showDeleteDialog,
    showEditDialog: Boolean = isShowTypeList,
    isEditing: Boolean = showEditDialog,
    showOptionDialog: Boolean = isGetCredential97,
    shouldShowExitDialog: Boolean = showOptionDialog,
): AccessUiState = copyState(
    isCreateCode = isCreateCode,
    currentUser91 = currentUserCredential,
    currentCredential95User = currentCredential95User,
    shouldShowDeleteConfirmDialog = shouldShowDeleteDialog,
    isShowTypeList = isEditing,
    isGetCredential97 = shouldShowExitDialog,
)

/** A credential's type, as SetClickedUserCredentialHandler reads it. */
val CredentialDetail.credType: Int get() = type
