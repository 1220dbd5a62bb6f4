/*
 * Fetches the user sync response and passes it to the view model's response handler.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ApiPortalResponseFlow(
    private val viewModel: HomeViewModel
) {
    suspend fun handle(scope: CoroutineScope) {
        // The async block is awaited at once, so this runs sequentially and any getUserSync
        // failure surfaces here.
        val userSyncResponse = scope.async { viewModel.userSyncUseCase.getUserSync() }.await()
        viewModel.handleUserSyncResponse(userSyncResponse)
    }
}
