/*
 * Turns each Boolean from the upstream into the lock's permanent connection token, fetched with
 * false as the argument, and emits that token downstream.
 */
package app.home.ui

import app.ble.endpoint.AccessToken
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/** collect-collector for [AfterConnectedTaskFlow]. */
class AfterConnectedTaskCollector<T>(
    private val downstream: FlowCollector<AccessToken.PermanentToken>,
    private val viewModel: HomeViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This cast only checks the type and throws if the value is not a Boolean; its true or
        // false value never changes which token is fetched.
        value as Boolean
        val token =
            viewModel.allLock!!.getConnectionToken(false)
        downstream.emit(token)
    }
}
