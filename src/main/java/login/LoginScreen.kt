@file:JvmName("LoginScreenKt")

package login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.vellemex.ikeyconnect.ui.account.LoginViewModel
import com.vellemex.ikeyconnect.ui.account.checkSignedIn

/**
 * Content of the start route "welcome": it checks the stored sign-in and its ID token once, then
 * goes to home when both hold and to login otherwise (after a sign-out). logOut is the route's
 * sign-out callback; the check signs out by itself.
 */
@Composable
fun LoginScreen(vm: LoginViewModel, toHome: () -> Unit, toLogin: () -> Unit, logOut: () -> Unit) {
    LaunchedEffect(Unit) { vm.checkSignedIn(toHome, toLogin) }
}
