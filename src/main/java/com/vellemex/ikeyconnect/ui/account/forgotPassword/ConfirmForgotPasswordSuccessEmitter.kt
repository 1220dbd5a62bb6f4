/*
 * Emits the ConfirmForgotPasswordSuccess event into the forgot-password confirm view model's event
 * channel.
 */
package com.vellemex.ikeyconnect.ui.account.forgotPassword

class ConfirmForgotPasswordSuccessEmitter(
    private val viewModel: ForgotPasswordConfirmViewModel,
) {
    suspend fun emit() {
        viewModel.eventChannel.emit(
            ForgotPasswordConfirmViewModel.UiEvent.ConfirmForgotPasswordSuccess
        )
    }
}
