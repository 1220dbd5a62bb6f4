/*
 * Supplies a function that returns a copy of the view model's saved registry model, with the
 * virtual code field derived from enabled.
 */
package app.wifi.settings

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import app.connection.boolToCode

internal class VirtualCodeRegistryUpdater(private val viewModel: WiFiACmdSettingsViewModel, private val enabled: Boolean) : (RegistryModel?) -> RegistryModel? {
    override fun invoke(model: RegistryModel?): RegistryModel? {
        // Replaces only the eleventh property of the saved model.
        return viewModel.savedRegistryModel.value?.let {
            // The positional copy sets the first eleven constructor parameters. Any later ones
            // keep the saved model's values through copy's defaults.
            it.copy(
                it.component1(), it.component2(), it.component3(), it.component4(), it.component5(),
                it.component6(), it.component7(), it.component8(), it.component9(), it.component10(),
                boolToCode(enabled)
            )
        }
    }
}
