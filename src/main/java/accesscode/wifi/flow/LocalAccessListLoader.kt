/*
 * Reads the stored access rows for viewModel.deviceIdentity through
 * localAccessDao.findByThingName, casts the result to a nullable list and emits it once; a null
 * deviceIdentity throws first.
 */
package accesscode.wifi.flow

import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel
import kotlinx.coroutines.flow.FlowCollector as f_2
import app.accessory.LocalAccess

class LocalAccessListLoader(
    private val viewModel: WiFiACmdAccessCodeViewModel,
) {

    suspend fun collect(collector: f_2<List<LocalAccess>?>) {
        val localAccessList = viewModel.lockInformationRepository.localAccessDao.findByThingName(viewModel.deviceIdentity!!) as List<LocalAccess>?
        collector.emit(localAccessList)
    }
}
