package accesscode.wifi.flow

import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccess
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessGetResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The names the Wi-Fi access-code loaders call library and model members by.
 */

/** MutableStateFlow.compareAndSet under its R8 name. */
fun <T> MutableStateFlow<T>.b(expect: T, update: T) = compareAndSet(expect, update)

/** Job.cancel under its R8 name. */
fun Job.f(cause: CancellationException?) = cancel(cause)

// The lists of the cloud's access reply by type.
val DeviceAccessGetResponse.accessCode: List<DeviceAccess>? get() = AccessCode
val DeviceAccessGetResponse.accessCard: List<DeviceAccess>? get() = AccessCard
val DeviceAccessGetResponse.fingerprint: List<DeviceAccess>? get() = Fingerprint
val DeviceAccessGetResponse.face: List<DeviceAccess>? get() = Face

/** updateAccessCode by the names saveUserCodeToCloud gives its arguments. */
suspend fun SunionIotService.updateAccessCode(deviceId: String, index: Int, type: Int, code: DeviceAccess, currentPwd: String) =
    updateAccessCode(deviceId, index, type, code, currentPwd)
