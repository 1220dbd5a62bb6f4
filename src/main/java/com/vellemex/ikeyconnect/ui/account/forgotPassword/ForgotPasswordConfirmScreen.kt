/*
 * The confirm step of a forgotten password: the code field, the new password, and Confirm and
 * Resend buttons. Input goes to ForgotPasswordConfirmViewModel through setCode and setNewPassword.
 * confirmForgotPassword and resendCode report back through eventChannel, which this screen turns
 * into navigation or an error dialog held in the local message state.
 */
package com.vellemex.ikeyconnect.ui.account.forgotPassword

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.ui.FilledButton
import com.vellemex.ikeyconnect.ui.account.ErrorDialog
import com.vellemex.ikeyconnect.ui.account.InputField
import com.vellemex.ikeyconnect.v3.R
import components.LoadingScreen

/** The code mailed to the e-mail and the new password; the code can be sent again. */
@Composable
fun ForgotPasswordConfirmScreen(model: ForgotPasswordConfirmViewModel, navController: NavController) {
    var message by remember { mutableStateOf("") }
    LaunchedEffect(Unit) {
        // eventChannel is a MutableSharedFlow made with no replay, so only events emitted while
        // this collector runs reach the screen.
        model.eventChannel.collect {
            when (it) {
                // The when covers both UiEvent cases; success moves to the passwordResetSuccess
                // route.
                ForgotPasswordConfirmViewModel.UiEvent.ConfirmForgotPasswordSuccess -> navController.navigate("passwordResetSuccess")
                is ForgotPasswordConfirmViewModel.UiEvent.ShowError -> message = it.message
            }
        }
    }
    ForgotPasswordColumn(stringResource(R.string.account_forgot_password)) {
        Text(stringResource(R.string.account_code_sent_to, model.email))
        // setCode clears codeErrorMutable, so the code's error line disappears with the next
        // keystroke.
        InputField(stringResource(R.string.account_verification_code), model.code.value, model::setCode,
            errorMessage = model.codeErrorMutable.value)
        InputField(stringResource(R.string.account_new_password), model.newPassword.value, model::setNewPassword, isPassword = true)
        Text(stringResource(R.string.account_password_tips))
        // Both conditions are checked on every recomposition: the code must be non-empty and
        // verifyPasswordStrength must return true for the new password.
        FilledButton(stringResource(R.string.global_confirm), model::confirmForgotPassword,
            enabled = model.code.value.isNotEmpty() && model.authRepository.verifyPasswordStrength(model.newPassword.value))
        TextButton(model::resendCode) { Text(stringResource(R.string.account_resend_code)) }
    }
    // Either flag shows the loading screen, whether a confirm or a resend is running.
    if (model.loading.value || model.isSubmittingMutable.value) LoadingScreen()
    if (message.isNotEmpty()) {
        ErrorDialog({ message = "" }, { message = "" }, stringResource(R.string.global_error), message)
    }
}
