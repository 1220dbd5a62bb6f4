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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.shared.j2_2
import com.vellemex.ikeyconnect.ui.account.action
import com.vellemex.ikeyconnect.ui.account.createAccount.CreateAccountViewModel

/**
 * The account screens (log in, create account, forgot password), as hosted by the route "login"
 * and by AccountActivity; goHome runs after a successful log in. The create-account steps share one
 * view model.
 */
@Composable
fun AccountNavigation(goHome: () -> Unit) {
    val navController = rememberNavController()
    val createAccount = hiltViewModel<CreateAccountViewModel>()
    NavHost(navController, startDestination = "login") {
        j2_2.h(this, "login", LoginScreenContent(navController, action(goHome), 0))
        j2_2.h(this, "createAccountEmail", CreateAccountScreenContent(navController, createAccount))
        j2_2.h(this, "createAccountForm", CreateAccountFormContent(navController, createAccount))
        j2_2.h(this, "createAccountValidate/{email}", CreateAccountEmailContent(navController, createAccount))
        j2_2.h(this, "welcome", WelcomeScreenContent(navController))
        j2_2.h(this, "forgotPassword", ForgotPasswordScreenContent(navController))
        j2_2.h(this, "forgotPasswordConfirm/{email}", ForgotPasswordConfirmScreenContent(navController))
        j2_2.h(this, "passwordResetSuccess", PasswordResetSuccessContent(navController))
    }
}
