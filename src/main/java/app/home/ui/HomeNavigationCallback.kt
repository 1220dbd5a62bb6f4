package app.home.ui

import androidx.navigation.NavController
import com.vellemex.ikeyconnect.ui.home.HomeViewModel

/**
 * Back to the home from a nested graph (a lock's settings, a lock just added), turned to the page of
 * the lock named by the argument.
 */
class HomeNavigationCallback(
    private val navController: NavController,
    private val viewModel: HomeViewModel,
) : (String) -> Unit {
    override fun invoke(lockName: String) {
        viewModel.turnToTheLastPage(lockName)
        navController.navigate("MemberHome") { popUpTo("MemberHome") { inclusive = true } }
    }
}
