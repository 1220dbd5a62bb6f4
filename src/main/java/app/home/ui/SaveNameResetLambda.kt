/*
 * Completion handler for saving a name, run on success, failure or cancellation alike. It clears
 * the loading flag and renames the shared device reference.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceThing
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

/**
 * Flow.onCompletion in saveName
 */
class SaveNameResetLambda(
    private val viewModel: HomeViewModel,
    private val deviceThingRef: Ref.ObjectRef<DeviceThing?>,
) : suspend (FlowCollector<Unit>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable?) {
        viewModel.uiState.update {
            it.copy(isLoading = false)
        }
        // A null element stays null. Otherwise a copy holding tempLockName replaces it, so holders
        // of the ref see the new name.
        deviceThingRef.element = deviceThingRef.element?.copy(
            deviceThingName = viewModel.uiStateFlow.value.tempLockName
        )
    }
}
