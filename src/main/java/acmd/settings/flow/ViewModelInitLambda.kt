package acmd.settings.flow

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The A-command settings route's start job: the view model's initialize for [thingName]. */
class ViewModelInitLambda(
    private val viewModel: ACmdSettingsViewModel,
    private val thingName: String,
    private val isConnected: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.initialize(thingName, isConnected)
}
