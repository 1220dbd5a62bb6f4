package app.home.ui

import androidx.lifecycle.viewModelScope
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

class HomeInitDataTask(private val model: HomeViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java collectors launch: a coroutine body that takes no completion of its own. */
    constructor(model: HomeViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(model)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val userSyncResponse = model.userSyncUseCase.getUserSync()
            model.handleUserSync(userSyncResponse)
            // The old list is reset only after the fetch returns, so a failed fetch jumps to the
            // catch and keeps the previous list.
            val response = model.deviceListUseCase.getDeviceList(DeviceListRequest()).also { model.resetDeviceList() }
            // Once the home lists the backend's locks, the stored ones it no longer holds are cleared; the clearing closes the
            // lock connection, so later lists (each portal report) skip it and keep the connected lock.
            if (model.lockInfos.isEmpty()) {
                model.clearUnusedLockInfo(response)
                // The clearing suspends: a list that another load handled meanwhile is dropped, so each lock shows once.
                model.resetDeviceList()
            }
            model.handleDeviceListResponse(response)
            if (model.shouldSyncInitData) {
                // This runs in its own coroutine, so its failures are not caught by this try block
                // and do not delay the steps below.
                model.viewModelScope.launch(Dispatchers.Default) { ShareSyncTask(model)() }
            }
            with(model.prefs) {
                if (sharedPreferences.contains("share_invitation_token")) {
                    val shareInvitationToken = shareInvitationToken
                    if (shareInvitationToken.isNotBlank()) {
                        tj.a_2.a.a("new share invitation token $shareInvitationToken")
                        model.handleShareInvitation(shareInvitationToken)
                        // The token is cleared only after it is handled, so a throwing handler
                        // keeps it for the next run.
                        this.shareInvitationToken = ""
                    }
                }
            }
            // Loading is cleared only when every step above succeeds.
            model.uiState.update { it.copy(isLoading = false, message = "", isSnackbarError = true) }
        } catch (e: Exception) {
            tj.a_2.a.c("getInitData $e , force close!!!!")
        }
    }
}
