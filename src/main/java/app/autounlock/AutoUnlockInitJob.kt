/*
 * Supplies a flow body that looks up the lock named by deviceId through the view model's
 * lockProvider and emits the result, which may be null, once per invocation.
 */
package app.autounlock

import app.accessory.AllLock
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel
import kotlinx.coroutines.flow.FlowCollector

class AutoUnlockInitJob(private val model: AutoUnlockViewModel, private val deviceId: String) : suspend (FlowCollector<AllLock?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<AllLock?>) {

        val result = model.lockProvider.getLockByName(deviceId)
        collector.emit(result)
    }
}
