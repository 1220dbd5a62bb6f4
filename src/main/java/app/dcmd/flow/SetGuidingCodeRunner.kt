/*
 * Emits the setLockFlag result for the requested guiding-code value once per collection.
 */
package app.dcmd.flow

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun DCmdSettingsViewModel.setGuidingCodeRunner(guidingCode: Boolean): Flow<Unit> = flow {
    emit(lockDevice!!.setLockFlag(guidingCode))
}
