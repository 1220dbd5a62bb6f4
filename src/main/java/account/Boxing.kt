@file:JvmName("BoxingKt")

package account

import account.flow.CreateAccountEmailContent
import account.flow.CreateAccountFormContent
import account.flow.CreateAccountScreenContent
import account.flow.ForgotPasswordConfirmScreenContent
import account.flow.ForgotPasswordScreenContent
import account.flow.LoginScreenContent
import account.flow.PasswordResetSuccessContent
import account.flow.WelcomeScreenContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.shared.j2_2
import com.vellemex.ikeyconnect.ui.account.action
import com.vellemex.ikeyconnect.ui.account.createAccount.CreateAccountViewModel

/**
 * The account screens (log in, create account, forgot password), as hosted by the route "login"
 * and by AccountActivity; goHome runs after a successful log in. The create-account steps share one
 * view model, held by the back stack entry of the first step, so each new sign-up starts empty.
 */
@Composable
fun AccountNavigation(goHome: () -> Unit) {
    val navController = rememberNavController()
    NavHost(navController, startDestination = "login") {
        j2_2.h(this, "login", LoginScreenContent(navController, action(goHome), 0))
        createAccountStep("createAccountEmail", navController, ::CreateAccountScreenContent)
        createAccountStep("createAccountForm", navController, ::CreateAccountFormContent)
        createAccountStep("createAccountValidate/{email}", navController, ::CreateAccountEmailContent)
        j2_2.h(this, "welcome", WelcomeScreenContent(navController))
        j2_2.h(this, "forgotPassword", ForgotPasswordScreenContent(navController))
        j2_2.h(this, "forgotPasswordConfirm/{email}", ForgotPasswordConfirmScreenContent(navController))
        j2_2.h(this, "passwordResetSuccess", PasswordResetSuccessContent(navController))
    }
}

/**
 * A create-account route: its content gets the view model from the ViewModelStoreOwner of the
 * sign-up's first step ("createAccountEmail"), as the other routes get theirs from their own entry;
 * where that step is not on the stack (the log-in form opens the code step), from the route's own entry.
 */
private fun NavGraphBuilder.createAccountStep(
    route: String,
    navController: NavHostController,
    content: (NavHostController, CreateAccountViewModel) -> Function3<Any?, Any?, Any?, Any?>,
) = composable(route) { entry ->
    val first = remember(entry) { runCatching { navController.getBackStackEntry("createAccountEmail") }.getOrDefault(entry) }
    content(navController, hiltViewModel(first)).invoke(entry, currentComposer, 0)
}
