package com.vellemex.ikeyconnect.ui.account_management

import kotlin.coroutines.Continuation

// The onEach step of MemberManagementViewModel.deleteAccount() (DeleteAccountAction).
/** The account is deleted and signed out everywhere: the dialog closes and the screen is told. */
internal class OnDeleteAccountStart(private val viewModel: MemberManagementViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        viewModel.deleteAccountDialogVisible.value = false
        viewModel.sendEvent(MemberManagementViewModel.ViewEvent.Confirm)
    }
}
