/*
 * Shows the verification step: the address the code went to, a code field, and confirm and resend
 * buttons. Input goes to the view model through setVerificationCode, while confirmSignUp and
 * resendCode run in the view model. Their outcomes come back as CreateAccountResult events on
 * _eventChannel, which this screen turns into navigation, a resent note or an error dialog.
 * Failures land in the local message state, and a non-empty value opens the dialog.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount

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

/** The last step: the code mailed to the e-mail confirms the account; it can be sent again. */
@Composable
fun CreateAccountEmail(model: CreateAccountViewModel, navController: NavController) {
    var message by remember { mutableStateOf("") }
    var codeSent by remember { mutableStateOf(false) }
    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        model._eventChannel.collect {
            when (it) {
                // CreateAccountIdle moves on to the welcome route; navigate adds to the back
                // stack, so this step stays under it.
                CreateAccountViewModel.CreateAccountResult.CreateAccountIdle.INSTANCE -> navController.navigate("welcome")
                // Once true it stays true while this screen is shown, so the resent note remains
                // after later events.
                CreateAccountViewModel.CreateAccountResult.CreateAccountSuccess.INSTANCE -> codeSent = true
                is CreateAccountViewModel.CreateAccountResult.SignUpFail -> message = it.message
                is CreateAccountViewModel.CreateAccountResult.ResendSignUpConfirmCodeFail -> message = it.message
                else -> Unit
            }
        }
    }
    AccountColumn(stringResource(R.string.account_verification_code)) {
        Text(stringResource(R.string.account_code_sent_to, model._email.value))
        InputField(stringResource(R.string.account_verification_code), model._verificationCode.value, model::setVerificationCode,
            errorMessage = model._emailError.value)
        // Enabled for any non-empty code; no length or format check happens here.
        FilledButton(stringResource(R.string.global_next), model::confirmSignUp, enabled = model._verificationCode.value.isNotEmpty())
        TextButton(model::resendCode) { Text(stringResource(R.string.account_resend_code)) }
        if (codeSent) Text(stringResource(R.string.account_code_resent))
    }
    // Drawn after the column, so it sits above the form while a submit runs.
    if (model._isSubmitting.value) LoadingScreen()
    if (message.isNotEmpty()) {
        // OK and Cancel both just clear message, which closes the dialog.
        ErrorDialog({ message = "" }, { message = "" }, stringResource(R.string.global_error), message)
    }
}
