/*
 * Turns the Bluetooth client's state into a coroutine flow. observeState reads the current state
 * once and puts it in front of the stream of later changes. It converts that Rx Observable to a
 * Flow and wraps it in BluetoothStateFlow. WhenMappings holds an ordinal-to-case table for
 * switching over these states.
 */
package app.ble.flow;

import com.polidea.rxandroidble2.RxBleClient;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.rx2.RxConvertKt;

public final class BleStateMonitor {
    public final RxBleClient rxBleClient;

    public BleStateMonitor(RxBleClient rxBleClient) {
        Intrinsics.checkNotNullParameter(rxBleClient, "rxBleClient");
        this.rxBleClient = rxBleClient;
    }

    public final BluetoothStateFlow observeState() {
        RxBleClient rxBleClient = this.rxBleClient;
        // startWith makes each subscriber receive the state read at this call first, even if
        // nothing changes afterwards; later changes then follow in order.
        Observable<RxBleClient.State> startWith = rxBleClient.observeStateChanges().startWith(rxBleClient.getState());
        Intrinsics.checkNotNullExpressionValue(startWith, "rxBleClient\n        .obs\u2026rtWith(rxBleClient.state)");
        return new BluetoothStateFlow(RxConvertKt.asFlow(startWith));
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$polidea$rxandroidble2$RxBleClient$State;

        static {
            // The array is sized to the enum's constant count. A constant missing at run time
            // lands in its catch and leaves its slot at 0, which matches none of the labels 1 to
            // 5.
            int[] mapping = new int[RxBleClient.State.values().length];
            try {
                mapping[RxBleClient.State.READY.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[RxBleClient.State.BLUETOOTH_NOT_AVAILABLE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[RxBleClient.State.BLUETOOTH_NOT_ENABLED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$polidea$rxandroidble2$RxBleClient$State = mapping;
        }
    }
}
