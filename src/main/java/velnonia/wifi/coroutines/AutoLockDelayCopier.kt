package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel

/** Copies the current registry with the given auto-lock delay, or the current one if none is given. */
internal class AutoLockDelayCopier(
    private val viewModel: WiFiVelnoNiaSettingsViewModel,
    private val autoLockDelay: Int?,
) : (RegistryModel?) -> RegistryModel? {

    /**
     * Reads the view model's current registry and returns null when none is loaded. A null delay
     * keeps the current value: 30 stays 30.
     */
    override fun invoke(registry: RegistryModel?): RegistryModel? {
        return viewModel.registryModelFlow.value?.copy(
            autoLockDelay = autoLockDelay ?: viewModel.registryModelFlow.value?.autoLockDelay
        )
    }
}
