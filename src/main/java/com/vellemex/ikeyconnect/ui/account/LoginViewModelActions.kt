package com.vellemex.ikeyconnect.ui.account

import account.flow.CheckSignedInErrorHandler
import account.flow.CheckSignedInSuspend
import account.flow.LogNameCollector
import account.flow.SignedInNameFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/*
 * The actions of LoginViewModel that its screens call; their steps are the coroutine classes
 * beside the view model (named LoginViewModel$method$N in their metadata).
 */

/** Signs in with the e-mail and password typed (LoginViewModelSignInCoroutine). */
fun LoginViewModel.login() {
    viewModelScope.launch { LoginViewModelSignInCoroutine(this@login) }
}

/**
 * Whether the stored sign-in still holds: the client's sign-in state, then the ID token
 * (CheckSignedInSuspend) and the user's name (SignedInNameFlow). On success onSignedIn runs
 * (LogNameCollector); on a failure, such as no sign-in or an expired session, the user is signed out
 * and onSignedOut runs (CheckSignedInErrorHandler).
 */
@Suppress("UNCHECKED_CAST")
fun LoginViewModel.checkSignedIn(onSignedIn: () -> Unit, onSignedOut: () -> Unit) {
    val idToken = flow { emit(authRepository.getCredentialsProvider().isSignedIn) }
        .map(CheckSignedInSuspend(this, null) as suspend (Boolean) -> String)
    SignedInNameFlow(idToken, this)
        .flowOn(Dispatchers.IO)
        .catch(CheckSignedInErrorHandler(this, action(onSignedOut), null) as suspend FlowCollector<Flow<String>>.(Throwable) -> Unit)
        .onEach(LogNameCollector(action(onSignedIn), null) as suspend (Flow<String>) -> Unit)
        .launchIn(viewModelScope)
}

/** A Kotlin callback as the ph.a_2 (Function0) bridge that the Java steps take. */
internal fun action(callback: () -> Unit) = object : ph.a_2<dh.q_2> {
    override fun G(): dh.q_2? {
        callback()
        return null
    }
}
