/*
 * Builds a flow body that looks up a lock by the given key through the view model's lock provider
 * and emits the result, which may be null.
 */
package app.autounlock

import com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.accessory.AllLock

class SetLocationInitSuspend(
    private val viewModel: SetLocationViewModel,
    private val key: String,
) {

    val invoke: suspend FlowCollector<AllLock?>.() -> Unit
        get() = {
            val data = viewModel.lockProvider.getLockByName(key)
            emit(data)
        }

}
