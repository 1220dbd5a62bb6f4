/*
 * The e-mail step of a forgotten password, plus the plain column layout that its two steps share.
 * The field writes through setEmail, Next runs requestForgotPassword, and the result comes back on
 * eventsFlow. One case opens the confirm route for the typed e-mail; a Failure fills the local
 * message state and opens the error dialog.
 */
package com.vellemex.ikeyconnect.ui.account.forgotPassword

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.ui.FilledButton
import com.vellemex.ikeyconnect.ui.account.ErrorDialog
import com.vellemex.ikeyconnect.ui.account.InputField
import com.vellemex.ikeyconnect.v3.R
import components.LoadingScreen

/** The first step of a forgotten password: the e-mail that the code is mailed to. */
@Composable
fun ForgotPasswordScreen(model: ForgotPasswordViewModel, navController: NavController) {
    var message by remember { mutableStateOf("") }
    LaunchedEffect(Unit) {
        model.eventsFlow.collect {
            when (it) {
                // The e-mail goes into the route; ForgotPasswordConfirmViewModel reads it back
                // from the saved state key "email", falling back to an empty string.
                ForgotPasswordViewModel.ResetResult.Idle -> navController.navigate("forgotPasswordConfirm/${model.emailValue.value}")
                is ForgotPasswordViewModel.ResetResult.Failure -> message = it.message
            }
        }
    }
    ForgotPasswordColumn(stringResource(R.string.account_forgot_password)) {
        InputField(stringResource(R.string.member_email), model.emailValue.value, model::setEmail,
            placeholder = "example@mail.com", errorMessage = model.emailErrorValue.value)
        // Next follows actionBtnEnabled as the view model sets it; the field itself does no check.
        FilledButton(stringResource(R.string.global_next), model::requestForgotPassword, enabled = model.actionBtnEnabled.value)
    }
    // Covers the screen while isLoadingFlow is true.
    if (model.isLoadingFlow.value) LoadingScreen()
    if (message.isNotEmpty()) {
        ErrorDialog({ message = "" }, { message = "" }, stringResource(R.string.global_error), message)
    }
}

/**
 * Same title, gap and padding as AccountColumn but without verticalScroll, so content taller than
 * the screen cannot be scrolled into view.
 */
@Composable
internal fun ForgotPasswordColumn(title: String, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().padding(28.dp)) {
        Text(title, fontSize = 24.sp)
        Spacer(Modifier.height(24.dp))
        content()
    }
}
