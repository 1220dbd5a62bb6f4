/*
 * After connecting, asks for an MTU of 515 and then re-emits the same connection so the chain
 * continues with it.
 */
package app.ble.codec;

import com.polidea.rxandroidble2.RxBleConnection;
import io.reactivex.Completable;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MtuRequester extends Lambda implements Function1 {
    public static final MtuRequester INSTANCE = new MtuRequester();

    public MtuRequester() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        RxBleConnection connection = (RxBleConnection) o;
        tj.a_2.a.a("connected to device and request mtu :" + connection.getMtu());
        Completable mtuRequest = connection.requestMtu(515).ignoreElement();
        RxErrorConsumerAdapter errorLogger = new RxErrorConsumerAdapter(1, ErrorLogger2.INSTANCE);
        // doOnEvent passes an MTU error downstream after the callback sees it, so on failure
        // andThen never emits the connection.
        return new io.reactivex.internal.operators.completable.CompletableDoOnEvent(mtuRequest, errorLogger).andThen(Observable.just(connection));
    }
}
