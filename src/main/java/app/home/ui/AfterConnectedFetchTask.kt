/*
 * Emits the lock's connection token once; throws if allLock is null.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.flow

fun afterConnectedFetch(viewModel: HomeViewModel) = flow{
    emit(
        viewModel.allLock!!.getConnectionToken(false)
    )
}
