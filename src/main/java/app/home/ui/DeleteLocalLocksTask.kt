/*
 * Passes the MAC address of every stored device to deleteDevices, logging each address; the call
 * is skipped when no devices are stored.
 */
package app.home.ui

import app.shared.h_2
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import tj.a_2

suspend fun deleteLocalLockWithNoThingName(viewModel: HomeViewModel) {
    viewModel.deviceStore.repository.run {
        val localDeviceMacAddress: List<String> = getDevices()
            .map {
                a_2.a.a("deleteLocalLockWithNoThingName mac: ${it.macAddress}")
                it.macAddress
            }
        if (localDeviceMacAddress.isNotEmpty()) {
            // The deletion result is passed to h_2.a.
            h_2.a(deleteDevices(localDeviceMacAddress))
        }
    }
}
