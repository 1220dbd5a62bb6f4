/*
 * Maps each Boolean result of saving an access into one Unit for the downstream collector. On
 * success it replaces the matching cached entry, saves and inserts the access locally, and emits a
 * cancelled result on commandFlow. On failure it only shows the edit-failed toast without an icon.
 */
package app.accesscode

import app.accessory.insertAccess
import app.accessory.saveAccess
import app.usercode.copy
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import com.vellemex.ikeyconnect.ui.access.a_command.ble.CommandResult
import com.vellemex.ikeyconnect.v3.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SaveAccessMap7Collector(
    private val flowCollector: FlowCollector<Unit>,
    private val viewModel: ACmdAccessCodeViewModel,
    private val target: Ref.IntRef,
    private val slot: Int,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            with(viewModel) {
                // The entry is keyed by the code index in the shared IntRef together with the
                // slot. When nothing matches (-1), no cache entry changes, but the save and insert
                // still happen.
                val index = accessCodes.indexOfFirst { info -> info.codeIndex == target.element && info.slot == slot }
                if (index != -1) {
                    accessCodes[index] = checkNotNull(currentCode)
                }

                deviceRepository.saveAccess(target.element, slot, checkNotNull(thingName))

                val item = ACmdAccessCodeViewModel.buildLocalAccessList(
                    this,
                    checkNotNull(thingName),
                    mutableListOf(checkNotNull(currentCode)),
                )[0]
                deviceRepository.insertAccess(item)

                commandFlow.emit(CommandResult.CommandResultCancelled.INSTANCE)
            }
            flowCollector.emit(Unit)
        } else {
            viewModel.uiState.update {
                it.copy(
                    toastResultBgm = viewModel.context.getString(
                        R.string.edit_user_code_fail_toast,
                    ),
                    toastWithNoIcon = true,
                )
            }
            flowCollector.emit(Unit)
        }
    }
}
