/*
 * Requests a new forgot-password code for the view model's email and raises the submitting flag
 * while the request runs. Service failures become the code-field error, and other failures become
 * a ShowError event.
 */
package com.vellemex.ikeyconnect.ui.account.forgotPassword

import app.error.ServiceException
import java.util.concurrent.CancellationException

class ResendConfirmCodeTask(
    private val viewModel: ForgotPasswordConfirmViewModel,
) {
    suspend fun run() {
        // An empty email returns here, before the submitting flag is touched.
        if (viewModel.email.isEmpty()) return

        try {
            viewModel.isSubmittingMutable.value = true
            viewModel.authRepository.requestForgotPassword(viewModel.email)
        } catch (throwable: Throwable) {
            when (val cause = if (throwable is CancellationException) throwable.cause else throwable) {
                is ServiceException -> cause.message?.let { viewModel.codeErrorMutable.value = it }

                else -> viewModel.eventChannel.emit(
                    ForgotPasswordConfirmViewModel.UiEvent.ShowError(
                        throwable.message ?: "forgotPassword error"
                    )
                )
            }
        } finally {
            // The flag is cleared on success and on failure, including after the error event is
            // emitted.
            viewModel.isSubmittingMutable.value = false
        }
    }
}
