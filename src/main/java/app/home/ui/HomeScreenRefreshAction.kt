/*
 * Wraps the home refresh as a callable object that runs the view model's refreshHome when invoked.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class HomeScreenRefreshAction(
        private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(
            refreshState: CoroutineScope
    ) {
        viewModel.refreshHome()
    }
}
