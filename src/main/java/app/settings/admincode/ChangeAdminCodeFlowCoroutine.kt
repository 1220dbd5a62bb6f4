/*
 * Changes the admin code through the IoT service and then records it locally. The flow calls
 * updateAdminCode with currentCode, the confirm code and oldCode's value. It saves the confirm
 * code only after that call returns, then emits one Unit. changeAdminCode attaches the success,
 * error, start and finish handlers and launches the flow in viewModelScope.
 */
package app.settings.admincode

import com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

private fun ChangeAdminCodeViewModel.changeAdminCodeFlow(): Flow<Unit> = flow {
    iotService.updateAdminCode(
        currentCode ?: throw Exception("thingName is null"),
        confirmCode.value as String,
        (oldCode as androidx.compose.runtime.MutableState<*>).value as String
    )
    // Reached only if updateAdminCode returns without throwing, so a failed remote change leaves
    // the stored code unchanged.
    lockProvider.saveAdminCode(lock!!, confirmCode.value as String)
    emit(Unit)
}

/**
 * The save action of the change-admin-code screen: runs [changeAdminCodeFlow] in the view model's
 * scope through the decompiled start, success, error and finish handlers.
 */
fun ChangeAdminCodeViewModel.changeAdminCode() {
    val viewModel = this
    changeAdminCodeFlow()
        .onEach { (ShowSuccessOnStart(viewModel, null) as suspend (Unit) -> Unit)(it) }
        .catch { (ReportAndHideProgress(viewModel, null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)(this, it) }
        .onStart { (SetSavingTrue(viewModel, null) as suspend FlowCollector<Unit>.() -> Unit)(this) }
        .onCompletion { (ClearSavingOnFinally(viewModel, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)(this, it) }
        .launchIn(viewModelScope)
}
