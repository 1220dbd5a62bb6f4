/*
 * Marks the admin code as set in the UI state, then edits the lock's BLE credential with the typed
 * user name.
 */
package admincode

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import kotlinx.coroutines.flow.update

class ClearAdminStateCoroutine(
    private val viewModel: AdminCodeViewModel,
    private val uiState: AdminCodeUiState
) {

    suspend operator fun invoke(flag: Boolean) {
        // Setting the flag first makes AdminCodeCreateCollector skip creation later, even if the
        // edit below throws.
        viewModel.uiState.update {
            it.copy(hasAdminCodeBeenSet = true)
        }

        val allLock = viewModel.codeValidator!!
        val userName = uiState.userName
        allLock.editUserBleCredential("A", 0, userName)
    }
}
