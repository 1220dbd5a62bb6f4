/*
 * Passes each upstream item through as a Unit, and sets a success snack bar message in the view
 * model's UI state when the item is a version status report.
 */
package app.home.ui

import app.ble.endpoint.StatusReport
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class PlugStatusFlow(private val upstream: Flow<*>, private val viewModel: HomeViewModel) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect {
            // Each item is cast to StatusReport, so an item of any other type throws
            // ClassCastException and ends collection. Only VersionStatus changes the UI state, and
            // every report still emits.
            val statusReport = it as StatusReport
            if (statusReport is StatusReport.VersionStatus) {
                viewModel._uiState.update {
                    it.copy(snackBarMessage = viewModel.application.getString(R.string.snack_bar_bolt_success))
                }
            }
            collector.emit(Unit)
        }
    }
}
