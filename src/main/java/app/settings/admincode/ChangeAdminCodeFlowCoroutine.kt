package app.settings.admincode

import com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits a single Unit after the update call returns; a null currentCode fails the flow before any
 * call.
 */
private fun ChangeAdminCodeViewModel.changeAdminCodeFlow(): Flow<Unit> = flow {
    iotService.updateAdminCode(
        currentCode ?: throw Exception("thingName is null"),
        confirmCode.value as String,
        newCode.value as String
    )
    emit(Unit)
}
