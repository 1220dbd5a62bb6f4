/*
 * The password step: two masked fields, the password tips, a terms checkbox and the create button
 * that calls signUp. Each field writes through its set action, which also refreshes
 * _passwdBtnEnabled; the button needs that flag and the checkbox together. signUp's outcome
 * arrives on _eventChannel. One event moves on to the validation route with the e-mail, and a
 * failure fills message and opens the dialog.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.ui.FilledButton
import com.vellemex.ikeyconnect.ui.account.ErrorDialog
import com.vellemex.ikeyconnect.ui.account.InputField
import com.vellemex.ikeyconnect.v3.R
import components.LoadingScreen

/** The second step: the password twice and the terms; the account is created here. */
@Composable
fun CreateAccountForm(model: CreateAccountViewModel, navController: NavController) {
    var message by remember { mutableStateOf("") }
    LaunchedEffect(Unit) {
        model._eventChannel.collect {
            when (it) {
                // The e-mail goes into the route path as typed, read when the event arrives.
                CreateAccountViewModel.CreateAccountResult.CreateAccountCancelled.INSTANCE ->
                    navController.navigate("createAccountValidate/${model._email.value}")
                is CreateAccountViewModel.CreateAccountResult.SignUpFail -> message = it.message
                else -> Unit
            }
        }
    }
    AccountColumn(stringResource(R.string.account_create_account)) {
        InputField(stringResource(R.string.account_password), model._password.value, model::setPassword,
            errorMessage = model._passwordError.value, isPassword = true)
        InputField(stringResource(R.string.account_confirm_password), model._passwordConfirm.value, model::setPasswordConfirm,
            errorMessage = model._passwordConfirmError.value, isPassword = true)
        Text(stringResource(R.string.account_password_tips))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Writes _agreed directly rather than through an action, so it is not put in
            // savedStateHandle and does not touch _passwdBtnEnabled; the button below combines the
            // two.
            Checkbox(model._agreed.value, { model._agreed.value = it })
            Text(stringResource(R.string.account_agree_terms))
        }
        // Example: with _passwdBtnEnabled true but the box unticked, the button stays disabled;
        // ticking the box enables it on the next recomposition.
        FilledButton(stringResource(R.string.account_create_account), model::signUp,
            enabled = model._passwdBtnEnabled.value && model._agreed.value)
    }
    // Covers the form while signUp's request is in flight; signUp resets the flag in finally, so
    // it clears on success and on failure alike.
    if (model._isSubmitting.value) LoadingScreen()
    if (message.isNotEmpty()) {
        ErrorDialog({ message = "" }, { message = "" }, stringResource(R.string.global_error), message)
    }
}
