/*
 * Clears isLoading in uiState, then emits a list-state event on uiEvents, so observers see loading
 * already off.
 */
package com.vellemex.ikeyconnect.ui.users

import kotlinx.coroutines.flow.update

internal suspend fun UsersViewModel.addShareInvitationCompletion() {
    uiState.update { usersUiState ->
        usersUiState.copy(
            isLoading = false
        )
    }
    uiEvents.emit(UserListState.UserListEmpty.INSTANCE)
}
