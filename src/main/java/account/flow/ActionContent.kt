@file:JvmName("ActionContentKt")

package account.flow

import account.AccountNavigation
import androidx.compose.runtime.Composable

/** Content of the route "login": the account screens, with onLoginSuccess run after a log in. */
@Composable
fun ActionContent(onLoginSuccess: () -> Unit) {
    AccountNavigation(onLoginSuccess)
}
