/*
 * On each upstream emission, clears the loading flag. When a lock is selected and no connection is
 * in progress, it starts three coroutines in the view model's scope: a notification observer, a
 * credential send and a delayed timeout check. None of them is awaited, so the Unit goes
 * downstream at once. The private factories at the end turn the handler classes into the lambda
 * types that onStart, onEach, onCompletion and catch accept.
 */
@file:Suppress("UNCHECKED_CAST")

package app.connectwifi

import androidx.lifecycle.viewModelScope
import app.accessory.AllLock
import app.ble.endpoint.ResponseKind as ConnectToWifiState
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ble.endpoint.ResponseKind

internal class ProvisionStateFlow(
  private val upstream: Flow<Unit>,
  private val viewModel: ConnectWifiViewModel,
) : Flow<Unit> {
  public override suspend fun collect(collector: FlowCollector<Unit>) {
    upstream.collect(object : FlowCollector<Unit> {
      override suspend fun emit(value: Unit) {
          // Loading is cleared on every emission, including when the branch below is skipped.
          this@ProvisionStateFlow.viewModel.mutableEndpointState.update { state ->
              state.copy(isLoading = false)
            }
          val selectedLock: AllLock? = this@ProvisionStateFlow.viewModel.selectedLock
          if (selectedLock != null && !this@ProvisionStateFlow.viewModel.isConnecting) {
            // Cancelling the previous job first leaves at most one notification collector per view
            // model when this runs again.
            this@ProvisionStateFlow.viewModel.setEndpointJob?.cancel()
            this@ProvisionStateFlow.viewModel.setEndpointJob = run {
                // Notifications are collected on Dispatchers.IO, and the start and completion
                // handlers bracket that collection.
                val rawStateFlow: Flow<ConnectToWifiState> =
                  selectedLock.observeNotifications().flowOn(Dispatchers.IO).onStart(ConnectToWifiStartHandler(
                        this@ProvisionStateFlow.viewModel,
                      )).onCompletion(ConnectToWifiStopHandler(this@ProvisionStateFlow.viewModel))
                // ConnectWifiStateCollector sits upstream of catch, so exceptions it throws also
                // reach ConnectToWifiErrorHandler.
                val collectingFlow: Flow<ConnectToWifiState> = rawStateFlow.onEach(ConnectWifiStateCollector(this@ProvisionStateFlow.viewModel))
                collectingFlow.catch(ConnectToWifiErrorHandler(this@ProvisionStateFlow.viewModel)).launchIn(this@ProvisionStateFlow.viewModel.viewModelScope)
              }
            // A null lockSerialNumber throws inside this flow body, so ConnectWifiSendErrorHandler
            // receives it rather than the exception leaving the launched job.
            val sendAccessCodeRequest: Flow<Boolean> = flow {
                emit(
                  selectedLock.setWifiCredential(
                    this@ProvisionStateFlow.viewModel.lockSerialNumber!!,
                    this@ProvisionStateFlow.viewModel.endpointState.value.password,
                  ),
                )
              }
            val rawFlow1: Flow<Boolean> =
              sendAccessCodeRequest.flowOn(Dispatchers.IO).onStart(ConnectToWifiLoadingStarter(
                  this@ProvisionStateFlow.viewModel,
                ))
            // This job is not stored, so a later setEndpointJob cancel does not stop a send that
            // is already running.
            rawFlow1.catch(ConnectWifiSendErrorHandler(this@ProvisionStateFlow.viewModel)).launchIn(this@ProvisionStateFlow.viewModel.viewModelScope)
            // Report a Wi-Fi failure if the connection is still pending after two minutes
            this@ProvisionStateFlow.viewModel.viewModelScope.launch(Dispatchers.IO) {
                // This timer is not stored either. It fires once, 120000 ms (120 s) after launch,
                // and sets the failure state only if wifiConnected is true at that moment.
                delay(120000L)
                val model: ConnectWifiViewModel = this@ProvisionStateFlow.viewModel
                if (model.wifiConnected) {
                  tj.a_2.a.c("CWifi timeout")
                  model.mutableEndpointState.update { state ->
                      state.copy(
                        errorMessage = model.application.getString(
                            R.string.connect_to_wifi_state_wifi_fail,
                        ),
                        showConnectFail = true,
                      )
                    }
                }
              }
          }
          // Downstream receives this Unit right away, whether or not provisioning was started.
          collector.emit(Unit)
        }
      },
    )
  }
}

/*
 * ProvisionStateFlow names the connectToWifi handlers without the continuation that their
 * decompiled coroutine classes take last. These functions of the same names build the classes with
 * none, as the suspend functions that Flow.onStart, onEach, onCompletion and catch take.
 */

private fun ConnectToWifiStartHandler(viewModel: ConnectWifiViewModel): suspend FlowCollector<ResponseKind>.() -> Unit =
    ConnectToWifiStartHandler(viewModel, null) as suspend FlowCollector<ResponseKind>.() -> Unit

/**
 * Each factory passes null as the second constructor argument and casts the result to the
 * operator's lambda type. The cast is unchecked, which the file-level suppression covers.
 */
private fun ConnectToWifiStopHandler(viewModel: ConnectWifiViewModel): suspend FlowCollector<ResponseKind>.(Throwable?) -> Unit =
    ConnectToWifiStopHandler(viewModel, null) as suspend FlowCollector<ResponseKind>.(Throwable?) -> Unit

/**
 * This one is used with onEach, so it receives each ResponseKind value directly instead of a
 * collector receiver.
 */
private fun ConnectWifiStateCollector(viewModel: ConnectWifiViewModel): suspend (ResponseKind) -> Unit =
    ConnectWifiStateCollector(viewModel, null) as suspend (ResponseKind) -> Unit

/**
 * Receives the Throwable caught on the notification flow.
 */
private fun ConnectToWifiErrorHandler(viewModel: ConnectWifiViewModel): suspend FlowCollector<ResponseKind>.(Throwable) -> Unit =
    ConnectToWifiErrorHandler(viewModel, null) as suspend FlowCollector<ResponseKind>.(Throwable) -> Unit

/**
 * Runs when collection of the credential send flow starts.
 */
private fun ConnectToWifiLoadingStarter(viewModel: ConnectWifiViewModel): suspend FlowCollector<Boolean>.() -> Unit =
    ConnectToWifiLoadingStarter(viewModel, null) as suspend FlowCollector<Boolean>.() -> Unit

/**
 * Handles every exception from the credential send, including a missing serial number.
 */
private fun ConnectWifiSendErrorHandler(viewModel: ConnectWifiViewModel): suspend FlowCollector<Boolean>.(Throwable) -> Unit =
    ConnectWifiSendErrorHandler(viewModel, null) as suspend FlowCollector<Boolean>.(Throwable) -> Unit
