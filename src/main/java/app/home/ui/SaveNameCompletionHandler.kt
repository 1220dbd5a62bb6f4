/*
 * Clears the loadingAlpha flag in the UI state. It then puts the view model's tempLockName on the
 * device held in the shared reference as its nickname.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceThing
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

class SaveNameCompletionHandler(
        private val viewModel: HomeViewModel,
        private val deviceRef: Ref.ObjectRef<DeviceThing>
) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        viewModel._uiStateFlow.update {
            it.copy(
                    loadingAlpha = false,
            )
        }
        // The reference gets a new copy rather than a changed object, and a null element stays
        // null.
        deviceRef.element =
                deviceRef.element?.copy(nickname = viewModel.uiState.value.tempLockName)
    }
}
