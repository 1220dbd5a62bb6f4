/*
 * Turns each permanent token from the source into the lock's user credential list. The nested
 * emitter stores the token on the view model, then fetches the list from the lock repository and
 * forwards it downstream.
 */
package app.users.flow

import app.ble.endpoint.AccessToken
import com.vellemex.ikeyconnect.ui.users.UsersViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntListCollector(
    val source: Flow<AccessToken.PermanentToken>,
    val viewModel: UsersViewModel,
) : Flow<List<Int>> {
    class IntListEmitter(
        val downstream: FlowCollector<List<Int>>,
        val viewModel: UsersViewModel,
    ) : FlowCollector<AccessToken.PermanentToken> {
        override suspend fun emit(value: AccessToken.PermanentToken) {
            // The token is stored before the fetch, and lockRepository must be set or the !!
            // throws.
            viewModel.permanentToken = value
            downstream.emit(viewModel.lockRepository!!.getUserCredentialList())
        }
    }

    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        source.collect(IntListEmitter(collector, viewModel))
    }
}
