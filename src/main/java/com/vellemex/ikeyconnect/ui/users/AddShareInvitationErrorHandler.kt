/*
 * Handles an addShareInvitation failure: shows the throwable through toastHttpException, clears
 * isLoading in uiState, then emits a list-state event on uiEvents.
 */
package com.vellemex.ikeyconnect.ui.users

import kotlinx.coroutines.flow.update
import tj.a_2

internal suspend fun UsersViewModel.addShareInvitationErrorHandler(throwable: Throwable) {
    a_2.a.c("addShareInvitation exception $throwable")
    toastHttpException.show(throwable)
    uiState.update { usersUiState ->
        usersUiState.copy(
            isLoading = false
        )
    }
    uiEvents.emit(UserListState.UserListLoading.INSTANCE)
}
