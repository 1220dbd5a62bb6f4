/*
 * Runs once a GATT connection is up. It records the connection on the manager, queues the MTU
 * operation and then service discovery, and for each services result starts a BleHandshake whose
 * Observable is flattened into the output.
 */
package app.ble.codec;

import android.bluetooth.BluetoothGattService;
import app.callback.ServicesOperation;
import ble.gatt.GattOperation;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleCustomOperation;
import com.polidea.rxandroidble2.RxBleDevice;
import io.reactivex.Observable;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectionSetup extends Lambda implements Function1 {
    public final BleConnectionManager statefulConnection;
    public final RxBleCustomOperation<Void> mtuOperation;
    public final RxBleCustomOperation<List<BluetoothGattService>> servicesOperation;
    public final RxBleDevice device;

    public ConnectionSetup(BleConnectionManager statefulConnection, GattOperation mtuOperation,
                           ServicesOperation servicesOperation, RxBleDevice device) {
        super(1);
        this.statefulConnection = statefulConnection;
        // The GattOperation must also be an RxBleCustomOperation, or this cast throws
        // ClassCastException.
        this.mtuOperation = (RxBleCustomOperation) mtuOperation;
        this.servicesOperation = servicesOperation;
        this.device = device;
    }

    @Override
    public final Object invoke(Object o) {
        RxBleConnection rxConnection = (RxBleConnection) o;
        tj.a_2.a.a("device mtu size: " + rxConnection.getMtu());
        BleConnectionManager statefulConnection = this.statefulConnection;
        // Stored before any operation is queued, so the manager holds the connection while setup
        // is still running.
        statefulConnection.bleConnection = rxConnection;
        Observable services = rxConnection.queue(mtuOperation)
                .ignoreElements()
                .andThen(rxConnection.queue(servicesOperation));
        BleHandshake handshake = new BleHandshake(statefulConnection, device, rxConnection);
        return services.flatMap(new RxFunctionAdapter(3, handshake));
    }
}
