package velnonia.wifi.coroutines

import app.connection.boolToCode
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel

/** Copies the current registry model with the flag set from [isEnable]; the passed-in model is ignored. */
class TwoFaRegistryMapper(
    private val vm: WiFiVelnoNiaSettingsViewModel,
    private val isEnable: Boolean,
) : (RegistryModel?) -> RegistryModel? {
    /**
     * The argument is ignored; only the view model's current model counts.
     */
    override operator fun invoke(model: RegistryModel?): RegistryModel? {
        val current = vm.registryModelFlow.value
        // A null current model gives null; otherwise only isNeedAuth changes.
        return current?.copy(
            twoFA = boolToCode(isEnable)
        )
    }
}
