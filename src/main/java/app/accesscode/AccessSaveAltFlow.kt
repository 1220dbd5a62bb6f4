/*
 * Turns a Boolean flow of add-access results into a Flow<Unit>. Each collect wraps the downstream
 * collector in AccessSaveAltCollector, which acts on every result before passing Unit on. On true
 * it records model.accessItem in accessCodes, saves the device returned by addAccessCode and emits
 * success on model.access. On false it shows the add-failure toast through uiState.
 */
package app.accesscode

import app.usercode.copy
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import com.vellemex.ikeyconnect.ui.access.a_command.ble.CommandResult
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class AccessSaveAltFlow(
    upstream: ei.v0_2<Boolean>,
    val model: ACmdAccessCodeViewModel
) : Flow<Unit> {

    val upstream: Flow<Boolean> = upstream

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(AccessSaveAltCollector(collector, model))
    }

    class AccessSaveAltCollector<T>(
        val collector: FlowCollector<Unit>,
        val model: ACmdAccessCodeViewModel
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {

            // A non-Boolean value from upstream makes this cast throw; T is generic only to fit
            // the FlowCollector signature.
            val success = value as Boolean

            if (success) {

                // accessItem and code must be set by this point, or !! throws before anything is
                // saved.
                model.accessCodes.add(model.accessItem!!)

                // Only a one-element list is passed and only the first returned entry is used; an
                // empty result would make [0] throw.
                val newDevice =
                    model.addAccessCode(
                        model.code!!,
                        mutableListOf(model.accessItem!!)
                    )[0]

                model.repository.save(newDevice)

                model.access.emit(CommandResult.CommandResultSuccess.INSTANCE)

            } else {

                model.uiState.update {
                    it.copy(
                        toastMessage = model.context.getString(R.string.add_user_code_fail_toast),
                        showToast = true
                    )
                }
            }

            // Emitted after both branches, so downstream gets one Unit per result, whether it
            // succeeded or failed.
            collector.emit(Unit)
        }
    }
}
