/*
 * Turns a verification failure into a sign-up failure event after logging it. For a
 * MessageException, known phrases in its message pick a localized text, and an unmatched message
 * gives an empty text. Any other exception emits its own message or a fixed fallback.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount

import androidx.lifecycle.viewModelScope
import app.error.MessageException
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.launch
import tj.a_2

suspend fun CreateAccountViewModel.handleVerificationError(exception: Throwable) {
    a_2.a.c("exception $exception")
    if (exception is MessageException) {
        // A null message becomes empty, which matches no phrase and so yields an empty text.
        val message = exception.message ?: ""
        // Checks run top to bottom, so a message holding both the invalid-code and attempt-limit
        // phrases shows the incorrect-code text.
        val verificationErrorMessage = when {
            message.contains("Invalid verification code provided,") -> application.getString(
                R.string.account_incorrect_verification_code)
            message.contains("Attempt limit exceeded,") -> application.getString(
                R.string.account_verify_code_limit_exceeded)
            message.contains("Verification code expired") -> application.getString(
                R.string.account_verification_code_expired)
            else -> ""
        }

        // The emit runs in a new coroutine, so this function returns before the event is sent.
        viewModelScope.launch {
            _eventChannel.emit(
                CreateAccountViewModel.CreateAccountResult.SignUpFail(
                    verificationErrorMessage
                )
            )
        }
    } else {
        viewModelScope.launch {
            _eventChannel.emit(
                CreateAccountViewModel.CreateAccountResult.SignUpFail(
                    exception.message ?: "ConfirmSignUp error"
                )
            )
        }
    }

}
