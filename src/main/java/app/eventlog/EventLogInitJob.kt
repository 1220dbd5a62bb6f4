/*
 * Prepares the event log for one lock and starts the background collection that fills it. run
 * stores the lock in eventFilter first, because every later step and EventQuantityFetchJob read
 * it. It then takes the MQTT path when selectedPosition is 1 and the BLE path otherwise. Each path
 * replaces fetchJob with a new connection-state collector launched in viewModelScope.
 */
package app.eventlog

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import app.connection.isBleModelType
import app.error.LockNotFoundException
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.settings.event_log.EventLogViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart

/**
 * Loads the lock for [deviceKey], then collects the MQTT connection state or,
 * otherwise, the BLE connection state together with the BLE event log.
 */
class EventLogInitJob(
  private val viewModel: EventLogViewModel,
  private val deviceKey: String,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The passed scope is not used. All work is launched in viewModelScope.
   */
  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    viewModel.eventFilter = viewModel.lockProvider.getLockByName(deviceKey)
    if (viewModel.selectedPosition.isBleModelType()) {
      // Sets the count cap for CappedCountFlow: 150 for models listed by supportBle1FirmwareModels
      // and 200 otherwise. A null lock gives a null model and therefore 200.
      viewModel.eventOffset = if (FirmwareModels.supportBle1FirmwareModels()
          .contains(viewModel.eventFilter?.requireState()?.model)
      ) 150 else 200
    }
    if (viewModel.eventFilter == null) {
      throw LockNotFoundException()
    }
    if (viewModel.selectedPosition == 1) {
      // Cancelling first leaves only one connection-state collector running.
      viewModel.fetchJob?.cancel()
      tj.a_2.a.a("collectMqttConnectionState()")
      viewModel.fetchJob = ei.r0_2(
        MqttConnectionStateCollector(viewModel),
        viewModel.mqttConnection,
      ).catch(MqttConnectionStateErrorHandler())
        .flowOn(Dispatchers.Default)
        .launchIn(viewModel.viewModelScope)
      viewModel.getEvent(viewModel.lastEventTimestamp)
    } else {
      viewModel.fetchJob?.cancel()
      tj.a_2.a.a("collectBleConnectionState()")
      viewModel.fetchJob = ei.r0_2(
        BleConnectionStateCollector(viewModel),
        viewModel.connection,
      ).catch(ConnectionStateErrorHandler())
        .flowOn(Dispatchers.Default)
        .launchIn(viewModel.viewModelScope)
      // BleEventFetchStarter runs on start. Then the event quantity is read, capped and expanded
      // into event rows. The outer catch comes after flowOn, so it also receives exceptions from
      // the IO part. This job is not stored in fetchJob.
      ei.l_2(
        EventDetailFlow(
          CappedCountFlow(
            flow { EventQuantityFetchJob(viewModel).fetch(this) },
            viewModel,
          ),
          viewModel,
        ).onStart(BleEventFetchStarter(viewModel)),
        BleEventFetchFailureHandler(viewModel),
      ).flowOn(Dispatchers.IO)
        .catch(BleEventFetchExceptionLogger())
        .launchIn(viewModel.viewModelScope)
    }
  }
}
