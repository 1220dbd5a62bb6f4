/*
 * Reads each event over BLE for a given count and adds every result to the view model's event list
 * and UI state. EventDetailFlow only wraps its upstream with EventDetailCollector, which does all
 * the work inside emit. Each read finishes before the next index is requested. Unit is emitted
 * downstream once, after the whole loop. An exception inside the loop stops the remaining reads.
 */
package app.eventlog

import app.ble.command.CommandBuilder
import app.ble.endpoint.EventLog
import app.ble.flow.EventLogFilterFlow
import app.ble.flow.EventLogMapFlow
import app.ble.flow.GetEventErrorHandler
import app.ble.error.NotConnectedException
import com.vellemex.ikeyconnect.ui.common.model.iot.Events
import com.vellemex.ikeyconnect.ui.settings.event_log.EventLogViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

/**
 * For each event index from count-1 down to 0, fires a BLE getEvent command,
 * waits for the result, then appends a row to the event list (sorted with
 * [EventMillisecondComparator]) and updates the UI state, including the
 * end-of-list flag. Emits Unit once all events have been read.
 */
class EventDetailFlow(
  private val upstream: Flow<Int>,
  private val viewModel: EventLogViewModel,
) : Flow<Unit> {
  override suspend fun collect(collector: FlowCollector<Unit>) {
    upstream.collect(EventDetailCollector(collector, viewModel))
  }

  class EventDetailCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: EventLogViewModel,
  ) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
      // A count of 3 visits indices 2, 1 and 0. A count of 0 or less skips the loop and emits Unit
      // at once.
      for (i in value - 1 downTo 0) {
        // This is read again on every iteration and must already be set. A null here throws.
        val filter = viewModel.eventFilter!!
        val useCase = filter.lockFeatureUseCase
        val connection = useCase.statefulConnection
        if (!connection.isConnected) {
          throw NotConnectedException()
        }
        val encryptData = useCase.bleCmdRepository.sendCommand(
          cmd = 225,
          data = connection.tokenBytes,
          params = byteArrayOf(i.toByte()),
        )
        val builtCommand = CommandBuilder.build(
          sb = java.lang.StringBuilder(),
          tag = useCase.tag,
          method = ".getEvent",
          connection = connection,
          encryptData = encryptData,
        )
        val eventFlow: Flow<EventLog> = EventLogMapFlow(
          ei.x_2(
            EventLogFilterFlow(builtCommand, useCase),
          ),
          useCase,
        ).flowOn(Dispatchers.IO)

        // Suspends until the first EventLog arrives. Errors go to GetEventErrorHandler first, and
        // if nothing is emitted, first() throws NoSuchElementException.
        val event: EventLog = eventFlow
          .catch(GetEventErrorHandler(method = "getEvent"))
          .first()

        val typeStr = viewModel.eventTranslator.transformEventTypeColor(event.event)
        // A name such as "Door|7" splits into the shown name "Door" and the part "7", which is
        // passed into the translated detail. Without a "|", the whole name is kept.
        val nameParts = event.name.split("|")
        val name: String
        val detail: String
        if (nameParts.size > 1) {
          name = nameParts[0]
          detail = viewModel.eventTranslator.transformEventString(event.event, nameParts[1])
        } else {
          name = event.name
          detail = viewModel.eventTranslator.transformEventString(event.event)
        }

        // This is the view model's own list, changed in place, so the same list object is handed
        // to the UI state on every update.
        val newList = viewModel.eventList
        newList.add(
          Events(
            event.event.toString(),
            Events.Detail(name, null, detail),
            event.eventTimeStamp * 1000,
            null,
            typeStr,
          ),
        )
        // Sorting is skipped for a single row. For two or more rows, the whole list is sorted
        // after each add.
        if (newList.size > 1) {
          newList.sortWith(EventMillisecondComparator<Events>())
        }
        viewModel.mutableUiState.update { it.copy(events = newList, isLoading = false) }
        viewModel.mutableUiState.update { it.copy(isEndOfEventLog = true) }
      }
      downstream.emit(Unit)
    }
  }
}
