/*
 * Runs the same steps for an addShareInvitation failure: the throwable is shown via
 * toastHttpException, isLoading is cleared, then a list-state event follows.
 */
package com.vellemex.ikeyconnect.ui.users

import kotlinx.coroutines.flow.update
import tj.a_2

internal suspend fun UsersViewModel.addShareInvitationFailureHandler(throwable: Throwable) {
    a_2.a.c("addShareInvitation exception $throwable")
    toastHttpException.show(throwable)
    uiState.update { usersUiState ->
        usersUiState.copy(
            isLoading = false
        )
    }
    uiEvents.emit(UserListState.UserListLoading.INSTANCE)
}
