package app.home

import androidx.navigation.NavController
import app.home.ui.HomeNavigationCallback
import com.vellemex.ikeyconnect.ui.home.HomeViewModel

/** The add-lock graph's way home: the home's navigation callback, to the page of the lock just added. */
class OnNavigateLambda(navController: NavController, viewModel: HomeViewModel) :
    (String) -> Unit by HomeNavigationCallback(navController, viewModel)
