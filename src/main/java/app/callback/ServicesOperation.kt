package app.callback

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService
import com.polidea.rxandroidble2.RxBleCustomOperation
import com.polidea.rxandroidble2.internal.connection.RxBleGattCallback
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Discovers the GATT services of the connected lock, queued on the connection after the MTU
 * request, and emits them once.
 */
class ServicesOperation : RxBleCustomOperation<@JvmSuppressWildcards List<BluetoothGattService>> {
    override fun asObservable(
        bluetoothGatt: BluetoothGatt,
        rxBleGattCallback: RxBleGattCallback,
        scheduler: Scheduler
    ): Observable<List<BluetoothGattService>> =
        rxBleGattCallback.onServicesDiscovered
            .take(1)
            .map { it.bluetoothGattServices }
            .doOnSubscribe {
                if (!bluetoothGatt.discoverServices()) throw IllegalStateException("discoverServices() failed")
            }
}
