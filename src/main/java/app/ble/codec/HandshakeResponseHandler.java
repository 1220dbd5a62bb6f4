package app.ble.codec;

import app.ble.endpoint.DeviceInfo;
import com.polidea.rxandroidble2.NotificationSetupMode;
import com.polidea.rxandroidble2.RxBleConnection;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The second handshake step. With the session key that the answer to 0xC0 gave, it writes the
 * token as command 0xC1, reads the lock's verdict with TokenParser and completes the authorization
 * with ConnectWhenAuthorized. It emits the granted permission.
 */
public final class HandshakeResponseHandler extends Lambda implements Function1 {
    public final BleSessionState session;
    public final RxBleConnection connection;
    public final byte[] token;
    public final DeviceInfo handshakeParams;

    public HandshakeResponseHandler(BleSessionState session, RxBleConnection connection, byte[] token,
                                    DeviceInfo handshakeParams) {
        super(1);
        this.session = session;
        this.connection = connection;
        this.token = token;
        this.handshakeParams = handshakeParams;
    }

    @Override
    public final Object invoke(Object o) {
        byte[] sessionKey = (byte[]) o;
        Observable notifications = connection.setupNotification(BleCmdRepository.CHARACTERISTIC_UUID, NotificationSetupMode.DEFAULT)
                .flatMap(new RxFunctionAdapter(0, PassThroughNotification.INSTANCE));
        Observable verdict = Observable.zip(
                notifications.filter(new RxPredicateAdapter(0, new ResponseCodeMatcher(0xC1, session, sessionKey))).take(1),
                connection.writeCharacteristic(BleCmdRepository.CHARACTERISTIC_UUID,
                        session.bleCmdRepository.createCommand(0xC1, sessionKey, token)).toObservable(),
                new TokenParser(0xC1, session, sessionKey, false, token));
        return verdict.flatMap(new RxFunctionAdapter(3,
                new ConnectWhenAuthorized(handshakeParams, session, connection, sessionKey, token)));
    }
}
