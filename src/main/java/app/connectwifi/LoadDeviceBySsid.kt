/*
 * Reloads the lock found by the serial deviceName into the view model, copies its MAC address,
 * then releases the lock.
 */
package app.connectwifi

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel

class LoadDeviceBySsid(
    private val viewModel: WifiListViewModel,
    private val deviceName: String,
) {
    suspend fun invoke() {
        viewModel.lockConnection = viewModel.lockProvider.getLockBySerial(deviceName)
        viewModel.macAddress = viewModel.lockConnection?.requireState()?.macAddress
        viewModel.lockConnection!!.release()
    }
}
