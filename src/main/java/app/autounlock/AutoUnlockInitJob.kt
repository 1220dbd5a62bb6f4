package app.autounlock

import app.accessory.AllLock
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel
import kotlinx.coroutines.flow.FlowCollector

class AutoUnlockInitJob(private val model: AutoUnlockViewModel, private val deviceId: String) {
    /**
     * Emits one value, possibly null; a null makes AutoUnlockInitFlow throw LockNotFoundException.
     */
    suspend operator fun invoke(collector: FlowCollector<AllLock?>) {

        val result = model.lockProvider.getLockByName(deviceId)
        collector.emit(result)
    }
}
