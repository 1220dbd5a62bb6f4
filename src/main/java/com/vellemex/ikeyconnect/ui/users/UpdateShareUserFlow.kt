/*
 * Builds a cold flow: on collection it emits UserListCancelled to uiEvents, then yields Unit.
 */
package com.vellemex.ikeyconnect.ui.users

import kotlinx.coroutines.flow.flow

internal fun UsersViewModel.updateShareUserFlow() = flow {
    uiEvents.emit(UserListState.UserListCancelled.INSTANCE)
    emit(Unit)
}
