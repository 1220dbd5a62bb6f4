/*
 * Maps a sign-up failure to UI state after logging it. A cancellation is first unwrapped to its
 * cause, so a failure wrapped in one is still classified. An existing username clears both
 * password fields and their errors, disables resend and emits a failure with a localized message.
 * A service error only sets the email error text. Anything else emits a failure with the
 * exception's message.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount

import androidx.lifecycle.viewModelScope
import app.error.ServiceError
import app.error.UsernameExistsException
import com.vellemex.ikeyconnect.v3.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import tj.a_2

suspend fun CreateAccountViewModel.handlePasswordError(exception: Throwable) {
    a_2.a.c("TAG", exception.toString())
    // A cancelled flow carries the real failure as its cause
    val cause = if (exception is CancellationException) {
        exception.cause
    } else exception

    when (cause) {
        is UsernameExistsException -> {
            _password.value = ""
            // Each saved-state key mirrors its field, so the cleared value survives process
            // recreation.
            savedStateHandle["password"] = ""
            _passwordConfirm.value = ""
            savedStateHandle["passwordConfirm"] = ""
            _passwordError.value = ""
            savedStateHandle["passwordError"] = ""
            _passwordConfirmError.value = ""
            savedStateHandle["passwordConfirmError"] = ""
            _resendEnabled.value = false
            // Launched on viewModelScope, so this function returns before the event is emitted.
            viewModelScope.launch {
                val errorMessage =
                    application.getString(R.string.account_user_exists)
                _eventChannel.emit(CreateAccountViewModel.CreateAccountResult.SignUpFail(errorMessage))
            }
        }

        is ServiceError -> {
            // A service error with no message leaves the email error unchanged and emits nothing.
            cause.message?.let { _emailError.value = it }
        }

        else -> {
            viewModelScope.launch {
                // Reads the original exception's message, not the unwrapped cause's.
                _eventChannel.emit(CreateAccountViewModel.CreateAccountResult.SignUpFail(exception.message ?: "SignUp error"))
            }
        }
    }
}
