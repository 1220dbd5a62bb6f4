package app.home.ui

import androidx.navigation.NavController
import com.vellemex.ikeyconnect.ui.home.HomeViewModel

/**
 * Back to the home from a nested graph (a lock's settings, a lock just added), turned to the page of
 * the lock named by the argument. The settings graph's instance ([boltOrientation]) is the settings screens'
 * onBoltDirection: back on the home, the named lock is selected again and its orientation step restarts
 * (HomeViewModel.backToSetBoltOrientation).
 */
class HomeNavigationCallback(
    private val navController: NavController,
    private val viewModel: HomeViewModel,
    private val boltOrientation: Boolean = false,
) : (String) -> Unit {
    override fun invoke(lockName: String) {
        if (boltOrientation) viewModel.backToSetBoltOrientation(lockName) else viewModel.turnToTheLastPage(lockName)
        navController.navigate("MemberHome") { popUpTo("MemberHome") { inclusive = true } }
    }
}
