/*
 * Registry transform that ignores its argument and copies the view model's saved registry,
 * replacing autoLockDelay only when a non-null delay was given; a missing saved model yields null.
 */
package app.wifi.settings

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel

internal class AutoLockDelayUpdater(
    private val viewModel: WiFiACmdSettingsViewModel,
    private val autoLockDelay: Int?,
) : (RegistryModel?) -> RegistryModel? {
    override fun invoke(registry: RegistryModel?) =
        viewModel.savedRegistryModel.value?.copy(
            autoLockDelay = autoLockDelay ?: viewModel.savedRegistryModel.value?.autoLockDelay,
        )
}
