/*
 * Deletes the stored lock by its thing name and emits Unit, or emits null without deleting when
 * the lock state has no thing name.
 */
package admincode

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeleteLockCoroutine(private val viewModel: AdminCodeViewModel) {
        suspend operator fun invoke(collector: FlowCollector<Unit?>) {
        // Throws NullPointerException if no lock has been stored in codeValidator.
        val allLock = viewModel.codeValidator!!
        val thingName = allLock.requireState().thingName
        val result = if (thingName == null) {
                    null
        } else {
            viewModel.codeValidator!!.deleteDevice(thingName)
            Unit
        }

        return collector.emit(result)
    }
}
