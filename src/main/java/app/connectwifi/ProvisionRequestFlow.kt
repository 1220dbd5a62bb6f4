/*
 * Turns each upstream Device? into a Unit signal after copying setup details into
 * ConnectWifiViewModel. A null device throws LockNotFoundException and ends collection.
 */
package app.connectwifi

import app.accessory.Device
import app.connection.isBleModel
import app.error.LockNotFoundException
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProvisionRequestFlow(
  private val upstream: Flow<Device?>,
  private val viewModel: ConnectWifiViewModel,
) : Flow<Unit> {
  public override suspend fun collect(collector: FlowCollector<Unit>) {
    upstream.collect(object : FlowCollector<Device?> {
      override suspend fun emit(value: Device?) {
          val device: Device = value ?: throw LockNotFoundException()
          // A thingName of null or "" gives length 0, so isSetupComplete is true and the block
          // below is skipped. Any non-empty name gives false.
          val isSetupComplete: Boolean = ((device.thingName?.length ?: 0) == 0)
          this@ProvisionRequestFlow.viewModel.isSetupComplete = isSetupComplete
          if (!this@ProvisionRequestFlow.viewModel.isSetupComplete) {
            if (device.activeMode.isBleModel()) {
              // The !! cannot fail here, because reaching this branch requires a non-empty
              // thingName.
              this@ProvisionRequestFlow.viewModel.preferenceStore.saveThingName(device.thingName!!)
              this@ProvisionRequestFlow.viewModel.wifiSsid = device.deviceName
            } else {
              // Marking non-BLE devices as verified lets ProvisionEndpointFlow skip its endpoint
              // fetch.
              this@ProvisionRequestFlow.viewModel.endpointsVerified = true
            }
          }
          collector.emit(Unit)
        }
      },
    )
  }
}
