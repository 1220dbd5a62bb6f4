/*
 * Emits the setKeyPressBeep result once. The flag also picks the volume: 100 when it is on and 0
 * when it is off.
 */
package app.dcmd.flow

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun DCmdSettingsViewModel.setKeyPressBeepRunner(newFlag: Boolean): Flow<Unit> = flow {
    val volume = if (newFlag) 100 else 0
    val result = lockDevice!!.setKeyPressBeep(volume, newFlag)

    emit(result)
}
