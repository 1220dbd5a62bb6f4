@file:JvmName("SecurityScreenCalls")

package com.vellemex.ikeyconnect.ui.account_management.security

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.ui.FilledButton
import app.ui.TopBar
import app.ui.actions.ChangePasswordLoadingOff
import app.ui.actions.ChangePasswordLoadingOn
import app.ui.actions.ChangePasswordOnError
import app.ui.actions.ChangePasswordOnSuccess
import app.ui.actions.LogOutAction
import app.ui.actions.LogOutAllDevicesLoadingOff
import app.ui.actions.LogOutAllDevicesLoadingOn
import app.ui.actions.PasswordFieldGuard
import app.ui.actions.PasswordInputGuard
import app.ui.actions.PasswordLengthGuard
import app.ui.actions.SecurityPasswordContent
import app.ui.actions.SecurityTitleContent
import com.vellemex.ikeyconnect.ui.account.InputField
import com.vellemex.ikeyconnect.v3.R
import components.LoadingScreen
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/** The body of SecurityScreenKt.SecurityScreen: its top bar and password section in a Scaffold. */
@Composable
fun SecurityScaffold(modifier: Modifier, onBackClick: () -> Unit, onLogOutAllDevicesClick: () -> Unit, onChangePasswordClick: () -> Unit) {
    Scaffold(modifier, topBar = { SecurityTitleContent(onBackClick, 0).invoke(currentComposer, 0) }) { padding ->
        Box(Modifier.padding(padding)) {
            SecurityPasswordContent(0, onChangePasswordClick, onLogOutAllDevicesClick).invoke(padding, currentComposer, 0)
        }
    }
}

/**
 * Signs out of all devices (SecurityViewModel$logOutAllDevice, its loading steps beside it), then this device's
 * session ends (LogOutAction) and SignOutAllSuccess is sent; a failure sets signOutAllError.
 */
@Suppress("UNCHECKED_CAST")
fun SecurityViewModel.logOutAllDevice() {
    authRepository.signOutAllDevice()
        .onStart(LogOutAllDevicesLoadingOn(this, null) as suspend FlowCollector<Unit>.() -> Unit)
        .onCompletion(LogOutAllDevicesLoadingOff(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
        .onEach {
            LogOutAction(this)()
            (events as kotlinx.coroutines.flow.MutableSharedFlow<Any>).emit(SecurityViewModel.SignOutAllResult.SignOutAllSuccess.INSTANCE)
        }
        .catch { setSignOutAllError(true) }
        .launchIn(viewModelScope)
}

/**
 * Changes the password at sign-in with the current one (SecurityViewModel$changePasswordToRemote, its steps beside it in
 * app.ui.actions): the loading flag around the call, the success dialog, or the error dialog with the refusal's text.
 */
@Suppress("UNCHECKED_CAST")
fun SecurityViewModel.changePasswordToRemote() {
    authRepository.changePassword(currentPassword, newPassword)
        .onStart(ChangePasswordLoadingOn(this, null) as suspend FlowCollector<Unit>.() -> Unit)
        .onCompletion(ChangePasswordLoadingOff(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
        .onEach(ChangePasswordOnSuccess(this, null) as suspend (Unit) -> Unit)
        .catch(ChangePasswordOnError(this, null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
        .launchIn(viewModelScope)
}

/**
 * The change-password form that the security screen's password row opens: current, new and confirmed password (each
 * field capped at 256 characters by its guard), submit while the form is valid, and the result's message in the screen;
 * after a success OK goes back to the security screen.
 */
@Composable
fun ChangePasswordScreen(viewModel: SecurityViewModel, onBackClick: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        TopBar(onBackClick, stringResource(R.string.account_password))
        InputField("Current password", viewModel.currentPassword,
            { PasswordFieldGuard(accepted(viewModel::setCurrentPassword)).invoke(it) }, isPassword = true)
        InputField(stringResource(R.string.account_new_password), viewModel.newPassword,
            { PasswordInputGuard(accepted(viewModel::setNewPassword)).invoke(it) }, isPassword = true)
        Text(stringResource(R.string.account_password_tips))
        InputField(stringResource(R.string.account_confirm_password), viewModel.confirmPassword,
            { PasswordLengthGuard(accepted(viewModel::setConfirmPassword)).invoke(it) }, isPassword = true)
        FilledButton(stringResource(R.string.global_confirm), viewModel::changePasswordToRemote,
            enabled = viewModel.submitEnabled)
        val message = viewModel.dialog
        if (message != null) {
            Text(message, Modifier.padding(16.dp))
            TextButton(onClick = {
                viewModel.dialog = null
                if (viewModel.message == true) onBackClick()
            }) { Text(stringResource(R.string.global_ok_uppercase)) }
        }
    }
    if (viewModel.signOutAllLoading) LoadingScreen()
}

/** A field's setter as the password guards take it. */
@Suppress("UNCHECKED_CAST")
private fun accepted(set: (String) -> Unit) =
    object : ph.l_2<String, Unit> { override fun invoke(p1: String) = set(p1) } as ph.l_2<String, dh.q_2>
