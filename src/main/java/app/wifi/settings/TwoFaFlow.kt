/*
 * Turns each registry update response from an upstream flow into one Unit downstream. The nested
 * collector checks the lock client's setting status. It then either applies a TwoFaUpdate through
 * the view model or places a failure toast message into uiState.
 */
package app.wifi.settings

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TwoFaFlow(private val upstream: Flow<Any?>, private val vm: WiFiACmdSettingsViewModel, private val enabled: Boolean) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>)  {
        upstream.collect(TwoFaCollector(collector, vm, enabled))
    }

    // Applies the change only when the lock reports success; otherwise shows a failure toast.
    class TwoFaCollector(private val collector: FlowCollector<Unit>, private val vm: WiFiACmdSettingsViewModel, private val enabled: Boolean) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?)  {
            // The upstream must emit DeviceRegistryUpdateResponse values; anything else throws
            // ClassCastException.
            val response = value as DeviceRegistryUpdateResponse
            // lockClient must be non-null during collection, because !! throws otherwise.
            if (vm.lockClient!!.fetchSettingStatus())
                vm.applyRegistryUpdate(TwoFaUpdate(vm, enabled))
            else {
                vm.uiState.update {
                    it.copy(messageToToast = vm.application.getString(R.string.add_lock_admin_code_setup_fail_toast))
                }
            }
            // Unit is emitted on success and on failure alike, giving downstream one signal per
            // response.
            collector.emit(Unit)
        }
    }
}
