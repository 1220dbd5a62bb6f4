/*
 * Marks Wi-Fi as skipped for the view model's macAddress through the device data source, passes
 * the result to h_2.a, then emits Unit.
 */
package app.connectwifi

import app.shared.h_2
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel
import kotlinx.coroutines.flow.FlowCollector

class SetSkipCoroutine(private val viewModel: WifiListViewModel) {
    suspend operator fun invoke(scope: FlowCollector<Unit>) {
        h_2.a(
            viewModel.deviceRepository.dataSource.setSkipWifi(viewModel.macAddress!!)
        )
        scope.emit(Unit)
    }
}
