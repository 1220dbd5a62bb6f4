/*
 * Collapses the given bottom sheet, suspending the caller until collapse returns.
 */
package com.vellemex.ikeyconnect.ui.users

internal suspend fun userListReloadEffect(state: com.dokar.sheets.BottomSheetState) {
    state.collapse()
}
