/*
 * Routes a failed sign-up code resend: a service error shows its message as the email field error,
 * and any other failure is emitted as an event from a new coroutine in the view model's scope.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount

import androidx.lifecycle.viewModelScope
import app.error.ServiceError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class ResendCodeErrorHandler(
    private val viewModel: CreateAccountViewModel,
    private val error: Throwable,
) {
    suspend fun handle() {
        // A cancellation carries the real failure as its cause
        val throwable = if (error is CancellationException) error.cause else error

        when (throwable) {
            is ServiceError -> throwable.message?.let { viewModel.emailErrorMutable.value = it }

            else -> viewModel.viewModelScope.launch {
                // Passes the original error rather than the unwrapped cause, so a cancellation's
                // own message is what reaches the event.
                ResendCodeErrorEmitter(viewModel = viewModel, error = error).emit()
            }
        }
    }
}
