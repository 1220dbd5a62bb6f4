/*
 * Turns each Boolean result of a BLE admin-code change into a coroutine launched in the view
 * model's scope. ChangeAdminCodeByBleFlow collects its upstream through
 * ChangeAdminCodeByBleCollector, which starts the follow-up work and emits its Job downstream. A
 * true result saves the confirm code for the lock and shows success. A false result only hides
 * progress.
 */
package app.settings.admincode

import androidx.lifecycle.viewModelScope
import com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

private class ChangeAdminCodeByBleFlow(
    private val upstream: Flow<Boolean>,
    private val viewModel: ChangeAdminCodeViewModel
) : Flow<Job> {
    override suspend fun collect(collector: FlowCollector<Job>) {
        upstream.collect(ChangeAdminCodeByBleCollector(collector, viewModel))
    }
}

private class ChangeAdminCodeByBleCollector(
    private val collector: FlowCollector<Job>,
    private val viewModel: ChangeAdminCodeViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // launch returns at once, so the Job is emitted before the save finishes. The job belongs
        // to viewModelScope, so ending the flow's collection does not cancel it. Its failures do
        // not reach the flow's catch.
        collector.emit(viewModel.viewModelScope.launch {
            if (value) {
                // lock!! throws if lock became null after the command was sent.
                viewModel.lockProvider.saveAdminCode(viewModel.lock!!, viewModel.confirmCode.value as String)
                viewModel.showSuccessOnBleStart()
            } else {
                viewModel.hideProgressOnBleComplete()
            }
        })
    }
}

// The two launch bodies are the decompiled coroutine classes ShowSuccessOnBleStart and
// HideProgressOnBleComplete; each runs in the scope that launch gives it.
private suspend fun ChangeAdminCodeViewModel.showSuccessOnBleStart() = coroutineScope {
    (ShowSuccessOnBleStart(this@showSuccessOnBleStart, null) as suspend CoroutineScope.() -> Unit)(this)
}

private suspend fun ChangeAdminCodeViewModel.hideProgressOnBleComplete() = coroutineScope {
    (HideProgressOnBleComplete(this@hideProgressOnBleComplete, null) as suspend CoroutineScope.() -> Unit)(this)
}

/** Hands each BLE change result to [ChangeAdminCodeByBleFlow], for the save action in ChangeAdminCodeByBleCoroutine.kt. */
fun ChangeAdminCodeViewModel.changeAdminCodeByBleJobs(upstream: Flow<Boolean>): Flow<Job> = ChangeAdminCodeByBleFlow(upstream, this)
