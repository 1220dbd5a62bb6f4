/*
 * Collapses the given bottom sheet, suspending until collapse returns.
 */
package com.vellemex.ikeyconnect.ui.users

internal suspend fun userListRefreshEffect(state: com.dokar.sheets.BottomSheetState) {
    state.collapse()
}
