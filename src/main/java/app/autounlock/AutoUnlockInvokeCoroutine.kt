/*
 * Looks up the lock named by the use case's keyPair and emits it to the collector.
 */
package app.autounlock

import app.accessory.AllLock
import app.error.LockNotFoundException
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockUseCase
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<AllLock?>.autoUnlockInvokeCoroutine(useCase: AutoUnlockUseCase): Unit = emit(
    when {
        // The serial in second wins: with both set the local id in first is unused, and with
        // neither LockNotFoundException is thrown and nothing is emitted.
        useCase.keyPair?.second != null -> useCase.lockProvider.getLockBySerial(useCase.keyPair!!.second!!)
        useCase.keyPair?.first != null -> useCase.lockProvider.getLockByLocalId(useCase.keyPair!!.first!!)
        else -> throw LockNotFoundException()
    },
)
