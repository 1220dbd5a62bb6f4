/*
 * For each upstream value, re-syncs the allLock device list without the ongoing check. It stores
 * the lock's resulting state through the repository and emits the updated device. The upstream
 * value itself is only logged.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import app.accessory.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class ShareInvitationFlow(
    private val upstream: SharedFlow<Any?>,
    private val model: HomeViewModel
) : Flow<Device> {
    override suspend fun collect(collector: FlowCollector<Device>) {
        upstream.collect { value ->
            model.allLock!!.syncDeviceList(checkOngoinig = false)
            tj.a_2.a.a("addShareInvitation result $value")
            val device = model.deviceRepository.updateDevice(model.allLock!!.requireState())
            collector.emit(device)
        }
    }
}
