/*
 * Does the same lookup as ExecuteDeviceStatusLoader, emitting the possibly null lock named by
 * codeValidator's thing name.
 */
package admincode

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.accessory.AllLock

class ExecuteRetryLoader(private val viewModel : AdminCodeViewModel) {

    suspend fun execute(collector : FlowCollector<AllLock?>){
        collector.emit(viewModel.lockProvider.getLockByName(viewModel.codeValidator!!.requireState().thingName!!))
    }

}
