package listener

import androidx.lifecycle.Observer
import app.ble.endpoint.ApiResult
import app.ble.endpoint.BleEventType
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockUseCase

/**
 * Watches the connection's status while auto-unlock waits for the lock: once the connection is
 * ready (handshake done), the unlock attempt runs. The use case stops this observer after each
 * attempt.
 */
class AutoUnlockStatusListener(
    private val useCase: AutoUnlockUseCase,
) : Observer<ApiResult<Pair<Boolean, String>>> {
    override fun onChanged(value: ApiResult<Pair<Boolean, String>>) {
        if (value.status == BleEventType.BleReadyType && value.data?.first == true) {
            useCase.unlock()
        }
    }
}
