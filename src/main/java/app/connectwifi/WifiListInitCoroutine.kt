/*
 * Looks up a lock by local id and emits the result into the given collector.
 */
package app.connectwifi

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun wifiListInitCoroutine(
  flowCollector: FlowCollector<Any?>,
  viewModel: WifiListViewModel,
  it: String,
): Unit {
  // No null check is made, so whatever the lookup returns is forwarded unchanged to the Any?
  // collector.
  flowCollector.emit(viewModel.lockProvider.getLockByLocalId(it))
}
