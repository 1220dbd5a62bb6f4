/*
 * Clamps each incoming count to the view model's eventOffset as it is at that moment, so a later
 * change to the offset affects only later counts.
 */
package app.eventlog

import com.vellemex.ikeyconnect.ui.settings.event_log.EventLogViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each count downstream, capped at [EventLogViewModel.eventOffset].
 */
class CappedCountFlow(
  private val upstream: Flow<Int>,
  private val viewModel: EventLogViewModel,
) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    upstream.collect(CappedCountCollector(collector, viewModel))
  }

  class CappedCountCollector(
    private val downstream: FlowCollector<Int>,
    private val viewModel: EventLogViewModel,
  ) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
      val capped = when {
        // With an offset of 150, a count of 180 is passed on as 150, while 40 passes through
        // unchanged.
        value > viewModel.eventOffset -> viewModel.eventOffset
        else -> value
      }
      downstream.emit(capped)
    }
  }
}
