/*
 * Holds the Compose state for an account screen: loading and processing flags, texts, an error
 * message and the delete-account dialog state. The dialog actions are handed to helper objects,
 * each built with this view model. loadData reads the user's name off the main thread and passes
 * it to LoadDataUpdater. logOut chains token removal, sign-out, credential clearing and database
 * clearing, and then emits Confirm on events, which the UI collects.
 */
package com.vellemex.ikeyconnect.ui.account_management

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeleteAccountUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.SetFCMUseCase
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepository
import kotlinx.coroutines.rx2.await
import app.accessory.DeviceRepository
import kotlinx.coroutines.Dispatchers
import account.member.coroutines.LoadDataErrorHandler
import account.member.coroutines.LoadDataUpdater
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.Logger
import androidx.compose.runtime.mutableStateOf as createDefaultMutableState

internal class MemberManagementViewModel(
    private val authRepository: AuthRepository,
    @JvmField val deleteAccountUseCase: DeleteAccountUseCase,
    @JvmField val application: Application,
    private val setFcmUseCase: SetFCMUseCase,
    private val cachingCredentialsProvider: CognitoCachingCredentialsProvider,
    private val deviceRepository: DeviceRepository,
) : ViewModel() {
    /**
     * Only logOut changes this: it is set when its flow starts and cleared when the flow
     * completes.
     */
    var isLoading by createDefaultMutableState(false)
        private set

    var pendingText by createDefaultMutableState("")

    var titleText by createDefaultMutableState("")
        private set

    var statusText by createDefaultMutableState("")
        private set

    var isProcessing by createDefaultMutableState(false)
        private set

    /**
     * There is no replay or buffer, so emit waits for the current collectors and drops the event
     * if none are collecting.
     */
    private val _events = MutableSharedFlow<ViewEvent>()
    val events: SharedFlow<ViewEvent> = _events

    var errorMessage by createDefaultMutableState("")

    var isDeleting by createDefaultMutableState(false)

    val toMethodSplitting by createDefaultMutableState(false)

    /** The delete-account dialog and the password typed into it. */
    @JvmField val deleteAccountDialogVisible = createDefaultMutableState(false)
    @JvmField val deleteAccountConfirmTextState = createDefaultMutableState("")
    /**
     * A read-only view of the same state object as deleteAccountConfirmTextState, so writes to
     * that field show up here.
     */
    @JvmField val deleteAccountConfirmText: State<String> = deleteAccountConfirmTextState

    fun setDeleteAccountConfirmText(text: String) {
        DeleteAccountConfirmTextSetter(this).invoke(text)
    }

    fun hideDeleteDialog() {
        HideDeleteDialogAction(this).invoke()
    }

    fun deleteAccount() {
        DeleteAccountAction(this).invoke()
    }

    suspend fun sendEvent(event: ViewEvent) = _events.emit(event)

    /** Shows the signed-in user's name (pendingText). */
    fun loadData() {
        // flowOn applies to everything before it, so getName, the updater and the error handler
        // all run on Dispatchers.IO, while launchIn ties the collection to viewModelScope.
        flow { emit(authRepository.getName()) }.onEach(LoadDataUpdater(this, null) as suspend (String) -> Unit)
            .catch(LoadDataErrorHandler(null) as suspend FlowCollector<String>.(Throwable) -> Unit)
            .flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Of the shown code, only logOut emits an event, and it emits Confirm; sendEvent can emit
     * either case.
     */
    sealed class ViewEvent {
        data object Dismiss : ViewEvent()
        data object Confirm : ViewEvent()
    }

    // Removes the FCM token, signs out, clears local device data and then reports completion.
    fun logOut() {
        // A failed token removal still lets logout continue. Each later catch ends the flow
        // without emitting, so a failure there skips every later step, and the catches after it
        // see no error.
        flow {
            setFcmUseCase.deleteFCM()
            emit(Unit)
        }.catch { e ->
            Logger.error(e.toString())
            viewModelScope.launch {
                // The write is launched in viewModelScope rather than made inline, so it is not
                // ordered with the later flow steps.
                errorMessage = "Failure to delete fcm"
            }
            emit(Unit)
        }.map {
            authRepository.signOut()
            // Runs after signOut, so the cached Cognito credentials are cleared only if signOut
            // does not throw.
            cachingCredentialsProvider.clear()
        }.catch { e ->
            Logger.error(e.toString())
            viewModelScope.launch {
                errorMessage = "Failure to log out"
            }
        }.map {
            // await suspends until the Rx call finishes, so accessories are deleted before
            // devices.
            deviceRepository.accessoryDao.deleteAll().await()
            deviceRepository.deviceDao.deleteAllDevices().await()
        }.catch { e ->
            Logger.error(e.toString())
            viewModelScope.launch {
                errorMessage = "Failure to clear db"
            }
        }.onStart {
            isLoading = true
        }.onCompletion {
            isLoading = false
            _events.emit(ViewEvent.Confirm)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }
}
