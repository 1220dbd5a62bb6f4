/*
 * Maps each Boolean add-access result into a Unit for downstream, doing the follow-up work in
 * between. A false result sets a failure toast on uiState and returns early. A true result appends
 * model.accessItem to accessCodes, saves the first device returned by addAccessCode and emits
 * CommandResultSuccess on model.access. Every upstream value yields exactly one Unit.
 */
package app.accesscode

import app.usercode.copy
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import com.vellemex.ikeyconnect.ui.access.a_command.ble.CommandResult
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class AccessSaveFlow(
    upstream: ei.v0_2<Boolean>,
    val model: ACmdAccessCodeViewModel
) : Flow<Unit> {

    val upstream: Flow<Boolean> = upstream

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(AccessSaveCollector(collector, model))
    }

    class AccessSaveCollector<T>(
        val collector: FlowCollector<Unit>,
        val model: ACmdAccessCodeViewModel
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {

            // Throws if upstream emits anything other than a Boolean.
            val success = value as Boolean

            if (success.not()) {
                model.uiState.update {
                    it.copy(
                        toastMessage = model.context.getString(R.string.add_user_code_fail_toast),
                        showToast = true
                    )
                }
                // Emitting before the return keeps the failure path producing its Unit like the
                // success path.
                collector.emit(Unit)
                return
            }

            // accessItem and code are dereferenced with !!, so a null in either throws here,
            // before the repository is touched.
            model.accessCodes.add(model.accessItem!!)

            // The single-item list yields a list whose first entry is saved; an empty list would
            // throw at [0].
            val saveDevice =
                model.addAccessCode(
                    model.code!!,
                    mutableListOf(model.accessItem!!)
                )[0]

            model.repository.save(saveDevice)

            // Success is reported only after the save call returns, so listeners never see success
            // for an unsaved device.
            model.access.emit(
                CommandResult.CommandResultSuccess.INSTANCE
            )

            collector.emit(Unit)
        }
    }
}
