/*
 * Sends a resend-sign-up-code failure event into the view model's event channel, using the error's
 * message or a fixed fallback when it is null.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount

class ResendCodeErrorEmitter(
    private val viewModel: CreateAccountViewModel,
    private val error: Throwable,
) {
    suspend fun emit() {
        viewModel.eventChannel.emit(
            CreateAccountViewModel.CreateAccountResult.ResendSignUpConfirmCodeFail(
                error.message ?: "ResendSignUpConfirmationCode error"
            )
        )
    }
}
