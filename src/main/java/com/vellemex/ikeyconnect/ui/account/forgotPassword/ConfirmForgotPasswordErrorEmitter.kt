/*
 * Emits a ShowError event to the forgot-password confirm view model, using the exception's message
 * or a fixed fallback text when it is null.
 */
package com.vellemex.ikeyconnect.ui.account.forgotPassword

class ConfirmForgotPasswordErrorEmitter(
    private val viewModel: ForgotPasswordConfirmViewModel,
    private val exception: Throwable,
) {
    suspend fun emit() {
        viewModel.eventChannel.emit(
            ForgotPasswordConfirmViewModel.UiEvent.ShowError(
                exception.message ?: "confirmForgotPassword error"
            )
        )
    }
}
