/*
 * Sets the lock's location from the view model's location, falling back per coordinate to the
 * default location, truncating each with truncateToMicro, and emits setLocation's result.
 */
package app.autounlock

import app.connection.truncateToMicro
import app.location.LocationProvider
import com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.setLocationLatLngCoroutine(viewModel: SetLocationViewModel): Unit = emit(
    viewModel.lock!!.setLocation(
        latitude = (viewModel.location?.latitude ?: LocationProvider.defaultLocation().latitude).truncateToMicro(),
        longitude = (viewModel.location?.longitude ?: LocationProvider.defaultLocation().longitude).truncateToMicro(),
    ),
)
