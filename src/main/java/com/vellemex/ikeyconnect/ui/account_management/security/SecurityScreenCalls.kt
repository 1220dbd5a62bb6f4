@file:JvmName("SecurityScreenCalls")

package com.vellemex.ikeyconnect.ui.account_management.security

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.ui.actions.LogOutAction
import app.ui.actions.LogOutAllDevicesLoadingOff
import app.ui.actions.LogOutAllDevicesLoadingOn
import app.ui.actions.SecurityPasswordContent
import app.ui.actions.SecurityTitleContent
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
