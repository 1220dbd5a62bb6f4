/*
 * Opens a GATT connection to the captured device whatever value it receives, with autoConnect
 * false so the link is attempted directly.
 */
package app.ble.codec;

import com.polidea.rxandroidble2.RxBleDevice;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectOnTick extends Lambda implements Function1 {
    public final RxBleDevice device;

    public ConnectOnTick(RxBleDevice device) {
        super(1);
        this.device = device;
    }

    @Override
    public final Object invoke(Object o) {
        return device.establishConnection(false);
    }
}
