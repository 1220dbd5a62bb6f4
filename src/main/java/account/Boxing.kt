@file:JvmName("BoxingKt")

package account

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

/**
 * The account screens (log in, create account, forgot password), as hosted by the route "login"
 * and by AccountActivity; goHome runs after a successful log in.
 */
@Composable
fun AccountNavigation(goHome: () -> Unit) {
    val navController = rememberNavController()
    NavHost(navController, startDestination = "login") {
        app.shared.j2_2.h(this, "login") { _, _, _ -> }
    }
}
