@file:Suppress("UNCHECKED_CAST")

package app.connectwifi

import androidx.lifecycle.viewModelScope
import app.accessory.DeviceRepository
import app.accessory.LocalDeviceDao
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import java.util.TimeZone

/** The device rows that SetSkipCoroutine names as the repository's data source. */
val DeviceRepository.dataSource: LocalDeviceDao get() = deviceDao

/** A Wi-Fi lock whose Wi-Fi setup is skipped stays on Bluetooth: its stored mode becomes "ble". */
fun LocalDeviceDao.setSkipWifi(macAddress: String): Completable = updateActiveMode(macAddress, "ble")

/** device/add's request for a lock joining the cloud in [mode]: its Bluetooth identity and the phone's time zone. */
fun app.accessory.Device.deviceAddRequest(mode: String): DeviceAddRequest = DeviceAddRequest.create(
    "Sunion", deviceName ?: displayName ?: "", mode, model, false,
    BleModel(gatewayToken, TimeZone.getDefault().id, BluetoothInfo(uuid, broadcastName, macAddress, keyOne, keyTwo)),
)

/**
 * WifiListViewModel's setSkip, from its parts ($1 to $13): the lock is kept on Bluetooth ($1), added to the cloud as a
 * Bluetooth lock (device/add, as the scan step adds a shared lock) and its thing name stored (ThingNameCollector,
 * which leaves it in wifiPassword for the admin-code step), put in the user's device order, and the user sync awaited
 * ($10 logs its failure); $11 shows the loading, $12 ends it with skipToNext, $13 reports an error and closes the
 * link. The other steps' failures are logged ($2, $4, $6) and end the chain, which still completes.
 */
fun WifiListViewModel.setSkip() {
    val request = lockConnection!!.requireState().deviceAddRequest("ble")
    val skipped = flow<Unit> { SetSkipCoroutine(this@setSkip).invoke(this) }
        .catch(SetSkip2ErrorHandler(null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
    ThingNameCollector(DeviceAddCollector(skipped, this, request), this)
        .catch(SetSkip4ErrorHandler(null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
        .map { deviceRepository.findByMacAddress(macAddress!!) }
        .onEach { setSkipOrderCoroutine(it, this) }
        .catch(SetSkip6ErrorHandler(null) as suspend FlowCollector<app.accessory.Device?>.(Throwable) -> Unit)
        .let { UserSyncCollector(it, this) }
        .catch(SetSkipErrorLogger(null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
        .onStart(SetSkip11Collector(this, null) as suspend FlowCollector<Unit>.() -> Unit)
        .onCompletion(SetSkip12Collector(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
        .catch(SetSkip13ErrorHandler(this, null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}
