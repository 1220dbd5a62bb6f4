/*
 * Emits the device record the repository finds for codeValidator's thing name, and throws if
 * codeValidator or that name is null.
 */
package admincode

import app.accessory.Device
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import kotlinx.coroutines.flow.FlowCollector

class ExecuteLockInfoFetcher(private val viewModel : AdminCodeViewModel) {

    suspend fun execute(collector : FlowCollector<Device>){
        collector.emit(viewModel.deviceRepository.findByThingName(viewModel.codeValidator!!.requireState().thingName!!))
    }

}
