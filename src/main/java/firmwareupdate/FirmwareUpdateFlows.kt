package firmwareupdate

import com.vellemex.ikeyconnect.data.remote.api.OtaStartResponse
import com.vellemex.ikeyconnect.ui.settings.firmware_update.FirmwareUpdateViewModel
import com.vellemex.ikeyconnect.ui.settings.firmware_update.onStartStatus
import kotlinx.coroutines.flow.FlowCollector
import tj.a_2

/*
 * The steps of the firmware update's two flows under the names the screen builds them by; each
 * hands on to the function of this package (or of the view model) that holds its body.
 */

/** Wi-Fi: ota/start for the lock, its answer emitted. */
fun StartOtaFlow(viewModel: FirmwareUpdateViewModel): suspend FlowCollector<Any?>.() -> Unit = { startOtaFlow(viewModel) }

/** Wi-Fi: once started, the OTA status is asked for over MQTT and the screen goes home. */
fun OtaStatusLoader(viewModel: FirmwareUpdateViewModel): suspend (Any?) -> Unit = {
    viewModel.onStartStatus(it as OtaStartResponse)
}

/** Wi-Fi: the started task, logged. */
fun OtaStatusEvents(viewModel: FirmwareUpdateViewModel): suspend (Any?) -> Unit = { a_2.a.a("ota/start: $it") }

/** BLE, lock to be found again: its stored lock is loaded and connected. */
fun FirmwareUpdateLoader(viewModel: FirmwareUpdateViewModel): suspend FlowCollector<Unit>.() -> Unit = {
    loadFirmwareUpdate(viewModel)
    emit(Unit)
}

/** BLE, lock to be found again: its MAC address is asked for first. */
fun FetchLockMacAddress(viewModel: FirmwareUpdateViewModel): suspend FlowCollector<Unit>.() -> Unit = {
    fetchLockMacAddress(viewModel)
}

/** BLE: with the lock connected, the image is downloaded; its arrival starts the transfer. */
fun DownloadFirmware(viewModel: FirmwareUpdateViewModel): suspend (Unit) -> Unit = { viewModel.startDownload() }

/** BLE: the known lock is connected again. */
fun ConnectLockFlow(viewModel: FirmwareUpdateViewModel): suspend FlowCollector<Unit?>.() -> Unit = { forwardUpdateEvents(viewModel) }

/**
 * BLE: the known lock is connecting (release() reconnects it), so the image downloads, as after the rescan path's
 * connect (DownloadFirmware); its arrival starts the transfer over the link.
 */
fun OtaErrorEvents(viewModel: FirmwareUpdateViewModel): suspend (Unit?) -> Unit = {
    a_2.a.a("connect: $it")
    viewModel.startDownload()
}
