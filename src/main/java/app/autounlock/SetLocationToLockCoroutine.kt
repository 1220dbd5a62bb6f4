/*
 * Sends the selected lock name, the lock's device name, active mode and model, and the encoded
 * coordinates to updateLocation, then emits its result. Missing coordinates fall back to the
 * default location and, unlike setLocationLatLngCoroutine, are passed to encodeLatLng untruncated.
 */
package app.autounlock

import app.image.SessionIds
import app.location.LocationProvider
import com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.setLocationToLockCoroutine(viewModel: SetLocationViewModel): Unit = emit(
    viewModel.iotService.updateLocation(
        viewModel.selectedLockName!!,
        viewModel.lock!!.requireState().deviceName,
        viewModel.lock!!.requireState().activeMode,
        value = viewModel.lock!!.requireState().model,
        location = SessionIds.LatLngCodec.encodeLatLng(
            viewModel.location?.latitude ?: LocationProvider.defaultLocation().latitude,
            viewModel.location?.longitude ?: LocationProvider.defaultLocation().longitude,
        ),
    ),
)
