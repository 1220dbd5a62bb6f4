/*
 * Binds or unbinds a sub-device to a keypad or gateway through a remote IoT service and publishes
 * the outcome as a state flow. Callers set currentDeviceId and selectedGroupId first. Each bind or
 * unbind call sets loading, sends the request on the IO dispatcher, calls the MQTT use case's
 * getDeviceList, sets completion and success-toast flags, then reloads the candidate list.
 * selectedGroupId decides which list is reloaded: lock devices not yet under a gateway, or Wi-Fi
 * plugs with no peripherals.
 */
package com.vellemex.ikeyconnect.ui.settings.bind_device

import app.binddevice.flow.BindDeviceEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase
import app.accessory.Device
import app.accessory.DeviceRepository
import app.accessory.LockProvider
import app.connection.isBindBle3Model
import app.connection.isTypeOne
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import app.error.ToastHttpException
import uistate.BindDeviceUiState

class BindDeviceViewModel(
    val deviceRepository: DeviceRepository,
    private val iotService: SunionIotService,
    private val toastHttpException: ToastHttpException,
    val lockProvider: LockProvider,
    private val lockMqttCallbackUseCase: LockMqttCallbackUseCase,
) : ViewModel() {

    /**
     * Read with !! in bind and unbind completion, so it must be non-null before either request
     * finishes, or the reload throws.
     */
    @JvmField var currentDeviceId: String? = null
    @JvmField var currentDeviceName: String? = null
    @JvmField var selectedGroupId: Int? = null

    /**
     * uiState is this same instance, so anyone holding uiState can also write to the state.
     */
    @JvmField val mutableState = MutableStateFlow(BindDeviceUiState())
    val uiState = mutableState

    val eventFlow = MutableSharedFlow<BindDeviceEvent>()

    override fun onCleared() {
    }

    /**
     * Takes only the first list the repository stream emits and does not follow later updates.
     * Returns null if the stream completes without emitting. Keeps devices whose model passes
     * isBindBle3Model and whose gatewayThingName is null or blank.
     */
    suspend fun loadLockDevices(): List<Device>? {
        return deviceRepository.getAllDevice()
            .toObservable()
            .asFlow()
            .firstOrNull()
            ?.filter { isBindBle3Model(it.model) && it.gatewayThingName.isNullOrBlank() }
    }

    /**
     * peripheralThingName holds comma-separated names, so "A,B" gives [A, B]. Returns null when no
     * device matches or the field is null.
     */
    fun getDeviceGroupIds(macAddress: String): List<String>? {
        return deviceRepository.findByThingName(macAddress)?.peripheralThingName?.split(",")
    }

    suspend fun loadWifiPlugDevices(): List<Device>? {
        return deviceRepository.getAllDevice()
            .toObservable()
            .asFlow()
            .firstOrNull()
            ?.filter {
                // A plug qualifies only if its model is in the firmware list, activeMode equals
                // "wifi" exactly (case-sensitive), and it has no peripherals yet.
                it.model in FirmwareModels.supportPlugFirmwareModels() &&
                        it.activeMode == "wifi" &&
                        it.peripheralThingName.isNullOrBlank()
            }
    }

    /**
     * The first catch shows the error toast and ends the flow without emitting, so map is skipped
     * and the success flags stay unset. The second catch only logs exceptions thrown inside map.
     * onCompletion runs after both success and failure.
     */
    fun bindDevice(keypadDeviceId: String, subDeviceId: String) {
        flow { emit(iotService.bindDeviceGateway(keypadDeviceId, subDeviceId)) }
            .catch { toastHttpException.showError(it) }
            .map {
                // Runs before the success flags are set. If it throws, the second catch logs the
                // error and neither flag is set.
                lockMqttCallbackUseCase.getDeviceList()
                mutableState.update { state -> state.copy(isComplete = true) }
                mutableState.update { state -> state.copy(showSuccessToast = true) }
            }
            .catch { Logger.debug("bindDevice: $it") }
            .onStart { mutableState.update { state -> state.copy(loading = true) } }
            // Reload the device list for the selected group once the request finishes
            .onCompletion {
                // update can rerun this lambda when the state changes concurrently, so the
                // repository loads inside it may run more than once. Type-one groups reload lock
                // candidates and the current device's bound thing names. Other groups reload plugs
                // and the current device's gatewayThingName.
                mutableState.update { state ->
                    if (isTypeOne(selectedGroupId)) {
                        state.copy(
                            items = loadLockDevices() ?: emptyList(),
                            loading = false,
                            boundThingNames = getDeviceGroupIds(currentDeviceId!!)
                        )
                    } else {
                        state.copy(
                            items = loadWifiPlugDevices() ?: emptyList(),
                            loading = false,
                            currentThingName = deviceRepository.findByThingName(currentDeviceId!!)?.gatewayThingName
                        )
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Clears only isBinding. isComplete and showSuccessToast keep their values.
     */
    fun resetBindingState() {
        mutableState.update { state ->
            state.copy(isBinding = false)
        }
    }

    /**
     * Same pipeline and error handling as bindDevice, except it calls unbindDeviceGateway.
     */
    fun unbindDevice(keypadDeviceId: String, subDeviceId: String) {
        flow { emit(iotService.unbindDeviceGateway(keypadDeviceId, subDeviceId)) }
            .catch { toastHttpException.showError(it) }
            .map {
                lockMqttCallbackUseCase.getDeviceList()

                mutableState.update { state -> state.copy(isComplete = true) }
                mutableState.update { state -> state.copy(showSuccessToast = true) }
            }
            .catch { Logger.debug("unbindDevice: $it") }
            .onStart { mutableState.update { state -> state.copy(loading = true) } }
            // Reload the device list for the selected group once the request finishes
            .onCompletion {
                mutableState.update { state ->
                    if (isTypeOne(selectedGroupId)) {
                        state.copy(
                            items = loadLockDevices() ?: emptyList(),
                            loading = false,
                            boundThingNames = getDeviceGroupIds(currentDeviceId!!)
                        )
                    } else {
                        state.copy(
                            items = loadWifiPlugDevices() ?: emptyList(),
                            loading = false,
                            currentThingName = deviceRepository.findByThingName(currentDeviceId!!)?.gatewayThingName
                        )
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun closeBindDialogDialog() {
        mutableState.update { state -> state.copy(showBindDialog = false) }
    }

    /**
     * Static entry points that take the view model as an argument and forward to its two list
     * loaders.
     */
    companion object {
        /** loadLockDevices under the name its resume class (BleLockListContinuation) calls. */
        @JvmStatic
        suspend fun getBleLockList(viewModel: BindDeviceViewModel): List<Device>? = viewModel.loadLockDevices()

        /** loadWifiPlugDevices under the name its resume class (WifiPlugListContinuation) calls. */
        @JvmStatic
        suspend fun getWifiPlugList(viewModel: BindDeviceViewModel): List<Device>? = viewModel.loadWifiPlugDevices()
    }
}
