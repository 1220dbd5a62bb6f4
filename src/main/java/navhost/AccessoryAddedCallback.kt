package navhost

import androidx.navigation.NavController
import app.home.ui.HomeNavigationCallback
import com.vellemex.ikeyconnect.ui.home.HomeViewModel

/** The add-accessory graph's way home: the home's navigation callback, to the page of the lock the plug was bound to. */
class AccessoryAddedCallback(navController: NavController, viewModel: HomeViewModel) :
    (String) -> Unit by HomeNavigationCallback(navController, viewModel)
