/*
 * Handles a failed device-order update. It logs the error, passes it to toastHttpException, and
 * emits one action chosen by the model in the current UI state. The collector is unused, and
 * unlike the other handlers here, it leaves the pending job running.
 */
package com.vellemex.ikeyconnect.ui.add_lock.admin_code

import app.connection.isPlugModel
import logging.Logger2
import kotlinx.coroutines.flow.FlowCollector
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateResponse
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeAction.EditAction.INSTANCE as EditAction
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeAction.ResetAction.INSTANCE as ResetAction

class UpdateDeviceOrderErrorHandler(private val viewModel: AdminCodeViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<UserSyncUpdateResponse>,
        error: Throwable,
    ) {
        Logger2.instance.error("updateDeviceOrder exception $error")
        viewModel.toastHttpException(error)
        // Plug models go back to editing with the edit action, and every other model gets the
        // reset action.
        viewModel.readOnlyUiState.value.model.isPlugModel().let { isPlug ->
            val action = if (isPlug) EditAction else ResetAction
            viewModel.events.emit(action)
        }
    }
}
