/*
 * Asks the lock over BLE how many events it has stored and hands that one number to a collector.
 * fetch checks the connection, sends the command through bleCmdRepository, builds the reply
 * pipeline and waits for its first value. It therefore emits exactly once or throws.
 */
package app.eventlog

import app.ble.command.CommandBuilder
import app.ble.flow.EventQuantityFilterFlow
import app.ble.flow.EventQuantityMapFlow
import app.ble.flow.GetEventQuantityExceptionLogger
import app.ble.error.NotConnectedException
import com.vellemex.ikeyconnect.ui.settings.event_log.EventLogViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

/**
 * Reads the number of stored events over BLE (getEventQuantity) and emits it
 * to the given collector.
 */
class EventQuantityFetchJob(
  private val viewModel: EventLogViewModel,
) {
  suspend fun fetch(collector: FlowCollector<Int>) {
    // eventFilter must be set before this runs, as EventLogInitJob does before launching the
    // pipeline. If it is null, this throws.
    val filter = viewModel.eventFilter!!
    val useCase = filter.lockFeatureUseCase
    val connection = useCase.statefulConnection
    // No command is sent without a live connection.
    if (!connection.isConnected) {
      throw NotConnectedException()
    }
    val encryptData = useCase.bleCmdRepository.sendCommand(
      cmd = 224,
      data = connection.tokenBytes,
      params = byteArrayOf(),
    )
    val builtCommand = CommandBuilder.build(
      sb = java.lang.StringBuilder(),
      tag = useCase.tag,
      method = ".getEventQuantity",
      connection = connection,
      encryptData = encryptData,
    )
    val opFlow: Flow<Int> = EventQuantityMapFlow(
      ei.x_2(
        EventQuantityFilterFlow(builtCommand, useCase),
      ),
      useCase,
    ).flowOn(Dispatchers.IO)
    // Errors go to GetEventQuantityExceptionLogger. If the flow then ends without a value, first()
    // throws NoSuchElementException.
    val value = opFlow
      .catch(GetEventQuantityExceptionLogger(method = "getEventQuantity"))
      .first()
    collector.emit(value)
  }
}
