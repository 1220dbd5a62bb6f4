/*
 * Finishes the Wi-Fi connection step once a device is known, along one of two paths chosen by
 * view-model state. When setup is incomplete and the endpoint state asks for a Wi-Fi change, it
 * deletes the device under the stored thing name and checks the Wi-Fi sync status. It then polls
 * the lock provider for the re-registered lock and renames and reorders it through iotService and
 * deviceOrderUseCase. Otherwise it records the given device's order. Each path reports through
 * mutableEndpointState and UiEvents, and every path ends with isLoading set to false.
 */
package app.connectwifi

import bi.m2_2
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder
import com.vellemex.ikeyconnect.v3.R
import app.accessory.AllLock
import app.accessory.Device
import app.error.DeviceNotFoundException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import tj.a_2

class GetThingNameCoroutine(private val viewModel: ConnectWifiViewModel) : suspend (Device?) -> Unit {
    override suspend operator fun invoke(device: Device?) {
        with(viewModel) {

            // Every exit from this branch returns, so the plain device path below runs only when
            // setup is complete or no Wi-Fi change was requested.
            if (!viewModel.isSetupComplete &&
                viewModel.mutableEndpointState.value.changeWifi
            ) {
                // Already verified endpoints skip the delete-and-refetch work: the pending flag is
                // cleared and the complete message shown.
                if (viewModel.endpointsVerified) {

                    preferenceStore.setWifiSetupPending(false)
                    mutableEndpointState.update { it.copy(message = application.getString(R.string.global_complete)) }
                    mutableEvents.emit(UiEvent.NoneState.INSTANCE)

                    mutableEndpointState.update { it.copy(isLoading = false) }
                    return
                }

                preferenceStore.getThingName()
                selectedLock!!.deleteDevice(preferenceStore.getThingName())
                selectedLock!!.syncDeleteDeviceStatus()
                val isSync = selectedLock!!.lockMqttCallbackUseCase.getWifiSyncStatus()

                // A false sync status flags the failure dialog and emits DoneState, yet the
                // complete message and NoneState still follow before returning.
                if (!isSync) {
                    mutableEndpointState.update {
                        it.copy(
                            errorMessage = "",
                            isLoading = false,
                            showConnectFail = true
                        )
                    }

                    mutableEvents.emit(UiEvent.DoneState.INSTANCE)

                    mutableEndpointState.update {
                        it.copy(
                            message = application.getString(FirmwareModels.globalCompleteResId)
                        )
                    }
                    mutableEvents.emit(UiEvent.NoneState.INSTANCE)

                    mutableEndpointState.update { it.copy(isLoading = false) }
                    return
                }

                // Cleared so that the lock assigned from polling below is the freshly fetched one,
                // not the deleted one.
                selectedLock = null
                a_2.a.a("Already delete old thingName: ${preferenceStore.getThingName()} and allLock is null")

                // Chooses the lookup by the firmware model family of deviceName: BLE-to-Wi-Fi
                // models by local id from wifiPassword, BLE3 models by serial from wifiSecurity.
                // requireNotNull throws IllegalArgumentException when that value is null, and any
                // other model yields null, so polling never finds it.
                suspend fun fetchDeviceInfo(): AllLock? {
                    return when (deviceName) {
                        in FirmwareModels.supportBle2WifiFirmwareModels() -> {
                            lockProvider.getLockByLocalId(requireNotNull(wifiPassword) { "macAddress is null" })
                        }

                        in FirmwareModels.supportBle3FirmwareModels() -> {
                            lockProvider.getLockBySerial(requireNotNull(wifiSecurity) { "uuid is null" })
                        }

                        else -> null
                    }
                }

                // Poll every 500 ms until the lock shows up again, within a 30 s limit.
                selectedLock = m2_2.c(30_000L) {
                    var info = fetchDeviceInfo()
                    while (info == null) {
                        delay(500)
                        info = fetchDeviceInfo()
                    }
                    info
                }

                a_2.a.a("Get new allLock: ${selectedLock!!.requireState()}")

                val newThingName = selectedLock!!.requireState().thingName!!
                // wifiSsid, when set, overrides the lock's own deviceName for both the IoT rename
                // and the order entry below.
                val newDeviceName = wifiSsid ?: selectedLock!!.requireState().deviceName
                val newActiveMode = selectedLock!!.requireState().activeMode
                val newModel = selectedLock!!.requireState().model
                iotService.updateDeviceName(
                    newThingName,
                    newDeviceName,
                    newActiveMode,
                    newModel
                )

                val orderDeviceName = wifiSsid ?: selectedLock!!.requireState().deviceName
                deviceOrderUseCase.addDeviceOrder(
                    DeviceOrder(
                        selectedLock!!.requireState().thingName!!,
                        selectedLock!!.requireState().order,
                        orderDeviceName
                    )
                )

                mutableEndpointState.update {
                    it.copy(
                        message = application.getString(FirmwareModels.globalCompleteResId)
                    )
                }
                mutableEvents.emit(UiEvent.NoneState.INSTANCE)

                mutableEndpointState.update { it.copy(isLoading = false) }
                return
            }

            // A null device throws DeviceNotFoundException, and a device without a thingName fails
            // on the non-null assertion before any order is added.
            val device = device ?: throw DeviceNotFoundException()
            val displayName = device.displayName
            val thingName = device.thingName!!
            val order = device.order
            deviceOrderUseCase.addDeviceOrder(
                DeviceOrder(
                    thingName,
                    order,
                    displayName
                )
            )
            mutableEvents.emit(UiEvent.FailedState.INSTANCE)

            mutableEndpointState.update { it.copy(isLoading = false) }
        }
    }
}
