/*
 * Loads the lock named by deviceId into the view model and fills its lockState with the device
 * name, model, location, user and sharing details, then clears the loading flag. For BLE mode
 * types, the location is read from the connected lock's settings, and which config type is read
 * depends on the firmware model list that contains the lock's model; the user and shared-from
 * values come from the device repository. For other modes, the location comes from the IoT
 * registry response. In that path, any error other than cancellation is logged, passed to the
 * toast handler, and still ends loading. The class is itself a suspend function of a scope, so it
 * can be passed wherever such a block is expected.
 */
package app.zaldatro

import kotlinx.coroutines.CoroutineScope
import app.error.DeviceNotFoundException as MissingDeviceException
import app.ble.endpoint.LockConfig
import app.connection.ErrorMessages.appendException
import app.connection.isBleModelType
import app.location.LocationUtils
import logging.Logger2
import com.google.android.gms.maps.model.LatLng
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.add_lock.lock_overview.ZaldaTroViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException

class ZaldaTroInitCoroutine(
    private val viewModel: ZaldaTroViewModel,
    private val deviceId: String,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the given scope and only delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // currentLock must be set first because every later step reads it. The model line below
        // asserts non-null, so a lock and its state must exist for deviceId.
        viewModel.currentLock = viewModel.lockProvider.getLockByName(deviceId)
        viewModel.lockState.update {
            it.copy(
                deviceName = viewModel.currentLock?.requireState()?.deviceName ?: "",
                model = viewModel.currentLock?.requireState()?.model!!,
            )
        }
        Logger2.tree.info("init: ${viewModel.currentLock!!.requireState()}")
        // The mode, not the lock's model, chooses between the BLE path and the IoT registry path.
        if (mode.isBleModelType()) {
            // Location is refreshed only while the lock is connected; otherwise lockState keeps
            // whatever location it already held.
            if (viewModel.currentLock!!.isConnected()) {
                val model = viewModel.currentLock?.requireState()?.model
                // The lists are checked in order BLE3, BLE2, BLE1, so a model in several lists
                // uses the first match. Each cast assumes the lock returns the matching config
                // type and throws ClassCastException if it does not.
                if (model in FirmwareModels.supportBle3LockFirmwareModels()) {
                    val lockConfig = viewModel.currentLock!!.fetchLockSetting() as LockConfig.Eighty
                    val lat = lockConfig.lat
                    val lng = lockConfig.lng
                    Logger2.tree.info("current lat: $lat lng: $lng")
                    viewModel.lockState.update {
                        it.copy(
                            location = LatLng(lat, lng),
                        )
                    }
                } else if (model in FirmwareModels.supportBle2FirmwareModels()) {
                    val lockConfig =
                        viewModel.currentLock!!.fetchLockSetting() as LockConfig.A0
                    val lat = lockConfig.lat
                    val lng = lockConfig.lng
                    Logger2.tree.info("current lat: $lat lng: $lng")
                    viewModel.lockState.update {
                        it.copy(
                            location = LatLng(lat, lng),
                        )
                    }
                } else if (model in FirmwareModels.supportBle1FirmwareModels()) {
                    val lockConfig =
                        viewModel.currentLock!!.fetchLockSetting() as LockConfig.D4
                    val lat = lockConfig.lat
                    val lng = lockConfig.lng
                    Logger2.tree.info("current lat: ${lat.toString()} lng: $lng")

                    // The D4 coordinates may be null, so location is updated only when both are
                    // present.
                    if (lat != null && lng != null) {
                        viewModel.lockState.update {
                            it.copy(
                                location = LatLng(lat, lng),
                            )
                        }
                    }
                }
            }
            // A missing device entity throws here, and nothing in this path catches it, so
            // isLoading stays unchanged and the exception reaches the caller.
            val deviceEntity =
                viewModel.deviceRepository.getDeviceById(deviceId) ?: throw MissingDeviceException()
            viewModel.lockState.update {
                it.copy(
                    userName = deviceEntity.userName ?: "",
                )
            }
            // A shared lock gets an order entry and shows who shared it
            if (deviceEntity.sharedFromName.isNullOrEmpty().not()) {
                val displayName = viewModel.currentLock!!.requireState().displayName
                // thingName is asserted non-null because DeviceOrder is built from it.
                val thingName = viewModel.currentLock!!.requireState().thingName!!
                val order = viewModel.currentLock!!.requireState().order
                val deviceOrder = DeviceOrder(thingName, order, displayName)
                viewModel.deviceOrderUseCase.addDeviceOrder(deviceOrder)
                viewModel.lockState.update {
                    it.copy(
                        sharedFrom = deviceEntity.sharedFromName,
                    )
                }
            }
            // Loading ends only after the user and sharing updates have been applied.
            viewModel.lockState.update { it.copy(isLoading = false) }
        } else {
            try {
                val result = viewModel.iotService.getDeviceRegistry(deviceId)
                val registryGetResponse =
                    RegistryGetResponse.getRegistryModel(result)
                // When the registry has no location, the only state change is clearing isLoading.
                val location = registryGetResponse?.location
                if (location != null) {
                    val currentLocation = LocationUtils.decodeLatLng(location)
                    viewModel.lockState.update {
                        it.copy(
                            deviceName = viewModel.currentLock?.requireState()?.deviceName
                                ?: result.deviceName,
                            location = LatLng(
                                currentLocation.latitude,
                                currentLocation.longitude,
                            ),
                            userName = viewModel.currentLock?.requireState()?.userName
                                ?: "",
                        )
                    }
                }
                viewModel.lockState.update { it.copy(isLoading = false) }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the generic catch below does not swallow
                // coroutine cancellation.
                throw e
            } catch (e: Exception) {
                Logger2.tree.error(appendException("getDeviceRegistry exception ", e))
                viewModel.toastHttpExceptionHandler.handle(e)
                // Loading is cleared on failure as well, so the screen does not stay in its
                // loading state.
                viewModel.lockState.update { it.copy(isLoading = false) }
            }
        }
    }
}
