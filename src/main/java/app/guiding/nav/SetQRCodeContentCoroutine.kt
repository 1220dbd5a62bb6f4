/*
 * Handles a scanned QR string. Without a network connection it shows an error. A sixteen-character
 * code is looked up as a device, then as a lock. Any other text is parsed as lock QR content, then
 * as Wi-Fi QR content. A match is passed to handleScannedCode, and a failure sets a message in the
 * UI state.
 */
package app.guiding.nav

import app.ble.codec.isSixteenChars
import app.connection.toDeviceRecordFromRemote
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import com.vellemex.ikeyconnect.ui.guiding.ScanQRCodeViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import tj.a_2

class SetQRCodeContentCoroutine(
    private val viewModel: ScanQRCodeViewModel,
    private val qrContent: String
) {
    suspend fun execute() {
        val qrCode = qrContent
        try {
            // The branches are tried in order, so the network check runs before the code is
            // inspected at all.
            when {
                !viewModel.isNetworkConnectedUseCase.invoke() -> {
                    // 無網路 → 直接丟錯誤訊息
                    updateMessage(viewModel.application.getString(R.string.global_network_error))
                }

                qrCode.isSixteenChars() -> {
                    a_2.a.a("$qrCode isDeviceUuid")
                    // 裝置 UUID，走裝置查詢
                    val device = viewModel.deviceRepository.findByUuid(qrCode)
                    // A stored device record wins, and the lock provider is asked only when no
                    // record matches the UUID.
                    if (device != null) {
                        viewModel.handleScannedCode(device)
                    } else {
                        val lock = viewModel.lockProvider.getLockByUuidQRCode(qrCode)
                        // If no lock is found or it has no state, nothing is passed on and no
                        // message is set.
                        lock?.requireState()?.let { viewModel.handleScannedCode(it) }
                    }
                }

                else -> {
                    // 非裝置 UUID，走內容解析（優先看是不是鎖 QRCode，再嘗試 WiFi QRCode）
                    val device =
                        runCatching { LockQRCodeParser.parseQRCodeContent(qrCode) }.getOrNull()
                            ?: runCatching { LockQRCodeParser.parseWifiQRCodeContent(qrCode) }
                                .getOrNull()

                    if (device != null) {
                        // 將 RemoteDevice 映射為 DeviceRecord 再送進去
                        val record = device.toDeviceRecordFromRemote()
                        viewModel.handleScannedCode(record)
                    } else {
                        // 解析不到裝置 → 給統一的錯誤訊息
                        updateMessage(viewModel.application.getString(R.string.scan_code_error_title))
                    }
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine is not turned into an error
            // message.
            if (e is CancellationException) throw e
            a_2.a.d(e)
            // 保底的例外處理
            updateMessage(viewModel.application.getString(R.string.scan_code_error_content))
        }
    }

    private fun updateMessage(text: String) {
        // The update call retries the copy if the state changes at the same time, and only the
        // message field is replaced.
        viewModel.mutableUiState.update { state ->
            state.copy(message = text)
        }
    }
}
