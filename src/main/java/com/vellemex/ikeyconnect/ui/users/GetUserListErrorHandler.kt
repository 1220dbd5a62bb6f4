/*
 * Handles a getUserList failure: shows the throwable through toastHttpException, sets isLoading
 * false in uiState, then emits a list-state event.
 */
package com.vellemex.ikeyconnect.ui.users

import kotlinx.coroutines.flow.update
import tj.a_2

internal suspend fun UsersViewModel.getUserListErrorHandler(throwable: Throwable) {
    a_2.a.c("getUserList exception $throwable")
    toastHttpException.show(throwable)
    uiState.update {
        it.copy(
            isLoading = false
        )
    }
    uiEvents.emit(UserListState.UserListLoading.INSTANCE)
}
