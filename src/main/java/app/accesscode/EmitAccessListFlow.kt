/*
 * Builds a cold flow that runs one local lookup of stored access records for the view model's lock
 * name and emits that result once.
 */
package app.accesscode

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EmitAccessListFlow(
    private val viewModel: ACmdAccessCodeViewModel,
) {

    /**
     * ACmdAccessCodeViewModel.getAccessList 中讀取本地存取清單的流程
     */
    public fun create(): Flow<Any?> = flow {
        // lockName!! throws when the name is null; the query runs only when the flow is collected,
        // not when create is called.
        emit(
            viewModel.localAccessRepository
                .localAccessDao
                .findByThingName(
                    viewModel.lockName!!,
                )
        )
    }
}
