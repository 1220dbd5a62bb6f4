/*
 * Reacts to each pending geofence task event by updating the auto-unlock screen state and the
 * lock's stored state. LOADING events are ignored. ERROR makes the auto-unlock control clickable
 * again and sends an empty UI event. Only SUCCESS with non-null content goes further. A successful
 * Enable or Disable changes isAutoUnlockOn on the lock, then launches a flow in viewModelScope
 * that passes the updated state to insertDevice. Update refreshes the permission state.
 */
package app.autounlock

import app.accessory.copy
import androidx.lifecycle.viewModelScope
import app.autounlock.AutoUnlockOperation
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.Event
import com.vellemex.ikeyconnect.ui.common.model.iot.EventState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

class GeofenceEventCollector(
    private val viewModel: AutoUnlockViewModel,
) : FlowCollector<Event<Pair<Boolean, AutoUnlockOperation>>> {

    override suspend fun emit(value: Event<Pair<Boolean, AutoUnlockOperation>>) {
        // Content is read before any status check, so it is fetched for every event, including the
        // LOADING and ERROR ones that return early.
        val content = value.getContentIfNotHandled()
        val status = value.status
        if (status == EventState.LOADING.INSTANCE) {
            return
        }

        // On error the auto-unlock control becomes clickable again and an empty UI event is sent.
        if (status == EventState.ERROR.INSTANCE) {
            viewModel.stateFlow.update { oldState ->
                oldState.copy(
                    isAutoUnlockClickable = true
                )
            }
            viewModel.eventFlow.emit(UiEvent.Empty.INSTANCE)
            return
        }

        // Any status other than SUCCESS ends processing here.
        if (status != EventState.SUCCESS.INSTANCE) {
            return
        }
        // Null content also ends processing.
        if (content == null) {
            return
        }

        val (isSuccess, autoUnlockOperation) = content
        tj.a_2.a.a("Auto unlock $autoUnlockOperation operation is successful: $isSuccess")
        // Only a successful Enable takes this branch. A failed Enable or Disable skips every
        // branch and reaches the final else, where it is only logged.
        if (autoUnlockOperation is AutoUnlockOperation.Enable && isSuccess) {
            viewModel.stateFlow.update { oldState -> oldState.copy(isEnterNotify = true) }

            // The lock must be non-null here. The flag is written to the lock before the flow
            // below is launched, because that flow reads viewModel.lock's state and must see
            // isAutoUnlockOn already set.
            viewModel.lock!!.lockState = viewModel.lock!!.requireState().copy(
                isAutoUnlockOn = true
            )
            // The flow is launched in viewModelScope on bi.t0_2.b, so this method returns without
            // waiting for insertDevice to finish.
            ei.n_2(
                ei.l_2(
                    flow(GeofenceDistanceCollector(viewModel).invoke),
                    GeofenceResultRetryCollector(viewModel, null),
                ),
                EnableAutoUnlockErrorHandler(null),
            )
                .flowOn(bi.t0_2.b)
                .launchIn(viewModel.viewModelScope)
        } else if (autoUnlockOperation is AutoUnlockOperation.Disable && isSuccess) {
            // isEnterNotify is set to true and then, in the next update, to false along with the
            // location flags. The final state therefore has all three set to false.
            viewModel.stateFlow.update { oldState -> oldState.copy(isEnterNotify = true) }
            viewModel.stateFlow.update { oldState ->
                oldState.copy(
                    isEnterNotify = false,
                    isLocationEnabled = false,
                    shouldShowLocationEnableDialog = false
                )
            }
            // Auto unlock and both notify flags are cleared on the lock before the flow below
            // reads its state.
            viewModel.lock!!.lockState = viewModel.lock!!.requireState().copy(
                isAutoUnlockOn = false,
                isEnterNotify = false,
                isExitNotify = false
            )
            ei.n_2(
                ei.l_2(
                    flow(GeofenceRetryDistanceCollector(viewModel).invoke),
                    GeofenceResultRetryHandler(viewModel, null),
                ),
                AutoUnlockSaveErrorHandler(null),
            )
                .flowOn(bi.t0_2.b)
                .launchIn(viewModel.viewModelScope)
        } else if (autoUnlockOperation is AutoUnlockOperation.Update) {
            // A failed Update only makes the control clickable again. Permission state is
            // refreshed whether the Update succeeded or failed.
            if (!isSuccess) {
                viewModel.stateFlow.update { oldState ->
                    oldState.copy(
                        isAutoUnlockClickable = true
                    )
                }
            }
            AutoUnlockViewModel.refreshPermissionState(viewModel)
        } else {
            // Reached by failed Enable or Disable results and by any other operation type.
            tj.a_2.a.c("PendingGeofenceTask NONE")
        }
    }

}
