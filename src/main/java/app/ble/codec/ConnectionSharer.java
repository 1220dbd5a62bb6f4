/*
 * Stores the given connection Observable on the manager whatever the input, and returns Unit.
 * PermissionGrantHandler later reads that field and, if it is still null, uses an Observable
 * failing with NotConnectedException in its place.
 */
package app.ble.codec;

import com.polidea.rxandroidble2.RxBleConnection;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectionSharer extends Lambda implements Function1 {
    public final BleConnectionManager statefulConnection;
    public final Observable<RxBleConnection> connectionObservable;

    public ConnectionSharer(BleConnectionManager statefulConnection, Observable<RxBleConnection> connectionObservable) {
        super(1);
        this.statefulConnection = statefulConnection;
        this.connectionObservable = connectionObservable;
    }

    @Override
    public final Object invoke(Object o) {
        this.statefulConnection.connectionObservable = connectionObservable;
        return Unit.INSTANCE;
    }
}
