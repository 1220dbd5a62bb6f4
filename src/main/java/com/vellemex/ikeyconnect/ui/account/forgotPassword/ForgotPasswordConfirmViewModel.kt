package com.vellemex.ikeyconnect.ui.account.forgotPassword

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepository
import forgotpassword.HideLoadingCoroutine
import forgotpassword.ShowLoadingCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The second step of a forgotten password: the mailed code and the new password for [email], which
 * the route hands in. Its steps are the classes beside it and in the forgotpassword package.
 */
class ForgotPasswordConfirmViewModel(
    @JvmField val application: Application,
    @JvmField val savedStateHandle: SavedStateHandle,
    @JvmField val authRepository: AuthRepository,
) : ViewModel() {
    @JvmField
    var email: String = savedStateHandle.get<String>("email") ?: ""

    @JvmField
    val code: MutableState<String> = mutableStateOf("")

    @JvmField
    val codeErrorMutable: MutableState<String> = mutableStateOf("")

    @JvmField
    val newPassword: MutableState<String> = mutableStateOf("")

    /** The new password is being set (ShowLoadingCoroutine, HideLoadingCoroutine). */
    @JvmField
    val loading: MutableState<Boolean> = mutableStateOf(false)

    /** The code is being sent again (ResendConfirmCodeTask). */
    @JvmField
    val isSubmittingMutable: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val eventChannel = MutableSharedFlow<UiEvent>()

    sealed class UiEvent {
        data class ShowError(val message: String) : UiEvent()

        data object ConfirmForgotPasswordSuccess : UiEvent()
    }

    fun setCode(value: String) {
        code.value = value
        codeErrorMutable.value = ""
    }

    fun setNewPassword(value: String) {
        newPassword.value = value
    }

    /** Sets the new password with the code; the outcome is an event or the code's error. */
    @Suppress("UNCHECKED_CAST")
    fun confirmForgotPassword() {
        viewModelScope.launch(block = ShowLoadingCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        flow { emit(authRepository.confirmForgotPassword(newPassword.value, code.value)) }
            .onEach { ConfirmForgotPasswordSuccessEmitter(this).emit() }
            .catch { ConfirmForgotPasswordErrorHandler(this@ForgotPasswordConfirmViewModel, it).handle() }
            .onCompletion(HideLoadingCoroutine(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
            .launchIn(viewModelScope)
    }

    fun resendCode() {
        viewModelScope.launch { ResendConfirmCodeTask(this@ForgotPasswordConfirmViewModel).run() }
    }
}
