/*
 * Requests a password-reset code for the entered e-mail and reports the outcome through the
 * ViewModel's shared state. The public entry point launches the suspend worker in viewModelScope.
 * The worker checks the field, calls authRepository, emits an Idle event on success and writes
 * failures into emailError.
 */
package com.vellemex.ikeyconnect.ui.account.forgotPassword

import com.vellemex.ikeyconnect.v3.R
import java.util.concurrent.CancellationException
import tj.a_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * An empty email sets only the required-field error and makes no repository call. Any other
 * failure is caught here and never reaches the caller.
 */
private suspend fun ForgotPasswordViewModel.requestForgotPasswordCoroutine() {
    if (emailValue.value.isEmpty()) {
        emailError.value = application.getString(R.string.account_this_field_is_required)
    } else {
        try {
            // This is set inside try so the finally block clears it whether the request succeeds
            // or throws.
            isLoading.value = true
            authRepository.requestForgotPassword(email = emailValue.value)
            // Idle is emitted only when requestForgotPassword returns without throwing.
            events.emit(ForgotPasswordViewModel.ResetResult.Idle)
        } catch (e: Throwable) {
            a_2.a.c("forgotPassword exception $e")
            // Known Cognito error messages are mapped to localized texts
            val errorMessage = if (e is CancellationException) {
                // Message matching applies only to CancellationException. Other throwables show
                // their own message, or "Error" when it is null.
                when {
                    e.message.orEmpty()
                        .contains("Member must satisfy regular expression patte") ||
                            e.message.orEmpty()
                                .contains("client id combination not found") -> {
                        application.getString(R.string.account_user_does_not_exist)
                    }
                    e.message.orEmpty()
                        .startsWith("Cannot reset password for the user as there is") -> {
                        // The unverified case both emits a Failure event and sets the same text as
                        // the field error.
                        events.emit(
                            ForgotPasswordViewModel.ResetResult.Failure(application.getString(R.string.forgot_password_email_unverified))
                        )
                        application.getString(R.string.forgot_password_email_unverified)
                    }
                    else -> {
                        e.message.orEmpty()
                    }
                }
            } else {
                e.message ?: "Error"
            }
            emailError.value = errorMessage
        } finally {
            isLoading.value = false
        }
    }
}

/** Asks Cognito to mail a code for a new password to the e-mail typed. */
fun ForgotPasswordViewModel.requestForgotPassword() {
    // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
    viewModelScope.launch { requestForgotPasswordCoroutine() }
}
