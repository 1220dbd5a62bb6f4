/*
 * Maps each RxAndroidBle client state to the BluetoothReadiness value of the same name and emits
 * one readiness value per upstream state. The when must cover every RxBleClient.State, so a new
 * client state needs a branch here.
 */
package app.ble.flow

import app.ble.endpoint.BluetoothReadiness
import com.polidea.rxandroidble2.RxBleClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BluetoothStateFlow(private val upstream: Flow<RxBleClient.State>) :
    Flow<BluetoothReadiness> {

    override suspend fun collect(collector: FlowCollector<BluetoothReadiness>) {
        // The inner collector takes a nullable state only so that the null branch below can be
        // written, although the upstream type is non-null.
        upstream.collect(object : FlowCollector<RxBleClient.State?> {
            override suspend fun emit(value: RxBleClient.State?) {
                val status = when (value) {
                    RxBleClient.State.READY -> {
                        BluetoothReadiness.READY
                    }
                    RxBleClient.State.BLUETOOTH_NOT_AVAILABLE -> {
                        BluetoothReadiness.BLUETOOTH_NOT_AVAILABLE
                    }
                    RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED -> {
                        BluetoothReadiness.LOCATION_PERMISSION_NOT_GRANTED
                    }
                    RxBleClient.State.BLUETOOTH_NOT_ENABLED -> {
                        BluetoothReadiness.BLUETOOTH_NOT_ENABLED
                    }
                    RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED -> {
                        BluetoothReadiness.LOCATION_SERVICES_NOT_ENABLED
                    }
                    null -> {
                        // A null state throws a plain Exception, which leaves collect and ends
                        // collection for the downstream collector.
                        throw Exception()
                    }
                }
                collector.emit(status)
            }
        })
    }

}
