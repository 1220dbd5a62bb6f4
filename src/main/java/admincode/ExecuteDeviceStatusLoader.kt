/*
 * Emits the lock, possibly null, looked up by the thing name in codeValidator, which must already
 * be set or the !! throws.
 */
package admincode

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.accessory.AllLock

class ExecuteDeviceStatusLoader(private val viewModel : AdminCodeViewModel) {

    suspend fun execute(collector : FlowCollector<AllLock?>){
        collector.emit(viewModel.lockProvider.getLockByName(viewModel.codeValidator!!.requireState().thingName!!))
    }

}
