/*
 * Holds the accessory settings screen's state and runs the delete of an accessory. The dialog and
 * delete methods update UI flags in one state flow by copying it. One-time outcomes go out through
 * a separate events flow. executeDelete uses lock and cachedAccessoryKey with !!, so both must be
 * set before it runs. Clearing the view model cancels the MQTT collection job.
 */
package com.vellemex.ikeyconnect.ui.settings.accessory

import app.settings.AccessorySettingsUiState
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.copy
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import app.accessory.AllLock
import app.accessory.LockProvider
import app.connection.MqttStatefulConnection
import timber.log.Timber
import app.error.ToastHttpException

class AccessorySettingsViewModel(
  private val application: Application,
  internal val lockProvider: LockProvider,
  internal val iotService: SunionIotService,
  @JvmField val toastHttpException: ToastHttpException,
  mqttStatefulConnection: MqttStatefulConnection
) : ViewModel() {

  internal var lock: AllLock? = null
  /**
   * loadLock cancels this job before it replaces it. cancelJobs also cancels it.
   */
  internal var collectJob: Job? = null

  private val _uiState = MutableStateFlow(AccessorySettingsUiState())
  val uiState: StateFlow<AccessorySettingsUiState> = _uiState
  // The name the coroutine bodies update the state by.
  @JvmField internal val uiStateFlow = _uiState

  private val _pendingDeleteId = MutableStateFlow<String?>(null)
  val pendingDeleteId: StateFlow<String?> = _pendingDeleteId

  private val _selectedName = MutableStateFlow<String?>(null)
  val selectedName: StateFlow<String?> = _selectedName

  /**
   * This flow has no replay, so an event emitted while nothing collects is lost.
   */
  internal val _events = MutableSharedFlow<AccessoryState>()
  val events: SharedFlow<AccessoryState> = _events
  internal val mqttConnectionState = mqttStatefulConnection.statusFlowAlias
  /**
   * executeDelete uses this key for the remote delete, the gateway unbind and the row removal.
   */
  @JvmField var cachedAccessoryKey: String? = null
  @JvmField var cachedPassword: String? = null

  @JvmField var isConnecting: Boolean = false
  @JvmField var lockId: String? = ""
  internal var lockName: String = ""

  override fun onCleared() {
    Timber.d("onCleared")
    cancelJobs()
  }

  /**
   * Cancels the MQTT connection-state collection job.
   */
  fun cancelJobs() {
    Timber.d("cancelJobs()")
    // If no job has been launched yet, this call does nothing.
    collectJob?.cancel()
  }


  /**
   * Hides the delete confirmation dialog.
   */
  fun hideDeleteDialog() {
    _uiState.update {
      it.copy(
        showDeleteConfirmDialog = false
      )
    }
  }

  /**
   * Hides the factory reset dialog.
   */
  fun hideFactoryResetDialog() {
    _uiState.update {
      it.copy(
        showFactoryResetDialog = false
      )
    }
  }

  /**
   * Executes the device deletion operation.
   */
  fun executeDelete() {
    Timber.d("executeDelete ${lock?.requireState()?.thingName}")

    // This flow is cold, so nothing runs until launchIn collects it. The map step runs only after
    // both the delete and the unbind have returned.
    val deleteDevice = flow<Unit> {
      lock!!.deleteDevice(cachedAccessoryKey!!)
      lockProvider.unbindGateway(cachedAccessoryKey!!)
      emit(Unit)
    }.map {
      // The MQTT collector is stopped before the deleted device's status is synced and its row is
      // removed.
      cancelJobs()
      lock!!.syncDeleteDeviceStatus()
      // Once a device list has come: one reported before the delete stores the plug's row again.
      lockProvider.deleteRow(cachedAccessoryKey!!)
    }

    deleteDevice
      .onStart { _uiState.update { it.copy(isLoading = true) } }
      .onCompletion { cause ->
        _uiState.update { it.copy(isLoading = false) }
        // cause is null only on normal completion. On failure, catch below sends DeleteFailed
        // instead.
        if (cause == null) _events.emit(AccessoryState.DeleteCompleted)
      }
      .catch {
        _uiState.update { it.copy(isLoading = false) }
        _events.emit(AccessoryState.DeleteFailed)
        toastHttpException.showError(it)
      }
      .flowOn(Dispatchers.IO)
      .launchIn(viewModelScope)
  }


}
