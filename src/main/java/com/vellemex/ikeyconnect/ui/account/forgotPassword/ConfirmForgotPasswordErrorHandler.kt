/*
 * Logs a failed forgot-password confirmation and turns it into feedback for the user. Known
 * verification-code messages become localized code-field errors, and service exceptions put their
 * own message in the code field. Any other failure is emitted as a ShowError event from a new
 * coroutine in the view model's scope.
 */
package com.vellemex.ikeyconnect.ui.account.forgotPassword

import androidx.lifecycle.viewModelScope
import app.error.MessageException
import app.error.ServiceException
import com.vellemex.ikeyconnect.v3.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import logging.Logger2

class ConfirmForgotPasswordErrorHandler(
    private val viewModel: ForgotPasswordConfirmViewModel,
    private val exception: Throwable,
) {
    suspend fun handle() {
        Logger2.instance.error("confirmForgotPassword exception $exception")
        val throwable = if (exception is CancellationException) exception.cause else exception
        when {
            // The message check looks at the original exception, not its unwrapped cause
            exception is MessageException -> {
                val message = exception.message.orEmpty()
                val error =
                    when {
                        // Matching is by substring and in this order, so the first phrase found
                        // wins. A null or unmatched message shows the literal text
                        // "AuthException".
                        message.contains("Invalid verification code provided,") ->
                            viewModel.application.getString(R.string.forgot_password_incorrect_verification_code)
                        message.contains("Attempt limit exceeded,") ->
                            viewModel.application.getString(R.string.forgot_password_code_limit_exceeded)
                        message.contains("Verification code expired") ->
                            viewModel.application.getString(R.string.forgot_password_verification_code_expired)
                        else -> "AuthException"
                    }
                viewModel.codeErrorMutable.value = error
            }

            // A ServiceException with a null message leaves the current code error unchanged.
            throwable is ServiceException -> throwable.message?.let { viewModel.codeErrorMutable.value = it }

            else -> viewModel.viewModelScope.launch {
                ConfirmForgotPasswordErrorEmitter(
                    viewModel = viewModel,
                    exception = exception,
                ).emit()
            }
        }
    }
}
