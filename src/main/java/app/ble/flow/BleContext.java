/*
 * Bundles the RxBleClient and the PowerManager so both travel as one object; the constructor
 * throws at once if either is null.
 */
package app.ble.flow;

import android.os.PowerManager;

import com.polidea.rxandroidble2.RxBleClient;

import kotlin.jvm.internal.Intrinsics;

public final class BleContext {
    public final PowerManager powerManager;
    public final RxBleClient rxBleClient;

    public BleContext(RxBleClient rxBleClient, PowerManager powerManager) {
        Intrinsics.checkNotNullParameter(rxBleClient, "rxBleClient");
        Intrinsics.checkNotNullParameter(powerManager, "powerManager");
        this.rxBleClient = rxBleClient;
        this.powerManager = powerManager;
    }
}
