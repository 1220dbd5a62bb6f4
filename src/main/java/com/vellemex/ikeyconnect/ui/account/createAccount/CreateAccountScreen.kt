/*
 * The name-and-e-mail step, plus the AccountColumn layout that the create-account steps share. The
 * fields write through setName and setEmail, each of which recomputes _emailBtnEnabled, and Next
 * calls checkEmail. The screen moves on to the password form only when a CreateAccountLoading
 * event arrives on _eventChannel.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.ui.FilledButton
import com.vellemex.ikeyconnect.ui.account.InputField
import com.vellemex.ikeyconnect.v3.R

/** The first step of creating an account: the name and the e-mail. */
@Composable
fun CreateAccountScreen(model: CreateAccountViewModel, navController: NavController) {
    LaunchedEffect(Unit) {
        model._eventChannel.collect {
            // Every other event is ignored on this step, so nothing here reacts to a failure.
            if (it == CreateAccountViewModel.CreateAccountResult.CreateAccountLoading.INSTANCE) navController.navigate("createAccountForm")
        }
    }
    AccountColumn(stringResource(R.string.account_create_new_account)) {
        InputField(stringResource(R.string.global_username), model._name.value, model::setName, errorMessage = model._nameError.value)
        // setEmail also clears _emailError, so an old error disappears as soon as the address is
        // edited.
        InputField(stringResource(R.string.member_email), model._email.value, model::setEmail, placeholder = "example@mail.com", errorMessage = model._emailError.value)
        FilledButton(stringResource(R.string.global_next), model::checkEmail, enabled = model._emailBtnEnabled.value)
    }
}

/** The scrolling column of an account step, under its title. */
@Composable
internal fun AccountColumn(title: String, content: @Composable () -> Unit) {
    // verticalScroll comes before padding, so the 28 dp inset belongs to the scrolled content and
    // scrolls with it.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(28.dp)) {
        Text(title, fontSize = 24.sp)
        Spacer(Modifier.height(24.dp))
        // The step's fields follow the title and its 24 dp gap.
        content()
    }
}
