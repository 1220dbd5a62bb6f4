/*
 * Handles an updateShareUser failure: shows the throwable through toastHttpException, clears
 * isLoading in uiState, then emits UserListSuccess on uiEvents.
 */
package com.vellemex.ikeyconnect.ui.users

import kotlinx.coroutines.flow.update
import tj.a_2

internal suspend fun UsersViewModel.updateShareUserErrorHandler(throwable: Throwable) {
    a_2.a.c("updateShareUser exception $throwable")
    toastHttpException.show(throwable)
    uiState.update { usersUiState ->
        usersUiState.copy(
            isLoading = false
        )
    }
    uiEvents.emit(UserListState.UserListSuccess.INSTANCE)
}
