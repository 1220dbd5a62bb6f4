/*
 * Runs a single addAccessCode request on the view model's repository with the captured arguments
 * and passes its Boolean result to the given collector.
 */
package access.sync

import app.ble.endpoint.AccessSchedule as AccessType
import com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SaveAccessCodeToDeviceAction(private val collector: FlowCollector<Boolean>, private val viewModel: DCmdAccessCodeViewModel, private val codeIndex: Ref.IntRef, private val flag: Boolean, private val accessType: AccessType, private val name: String, private val code: String) {
    suspend operator fun invoke() {
        // codeIndex is read at call time, so later changes to the shared Ref take effect. The call
        // throws if accessCodeRepository is null.
        val addAccessCode = viewModel.accessCodeRepository!!.addAccessCode(codeIndex.element, accessType, name, code, flag)
        collector.emit(addAccessCode)
    }
}
