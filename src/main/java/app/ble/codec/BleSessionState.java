package app.ble.codec;

import app.ble.endpoint.DeviceInfo;
import com.polidea.rxandroidble2.NotificationSetupMode;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import io.reactivex.Observable;

public final class BleSessionState {
    public final BleCmdRepository bleCmdRepository;

    public String keyOne;

    // permanent or one-time key
    public String keyTwo;

    // user access permission
    public String permission;

    /**
     * Starts with empty keys and permission "N". The handshake later overwrites keyTwo and
     * permission.
     */
    public BleSessionState(BleCmdRepository bleCmdRepository) {
        this.bleCmdRepository = bleCmdRepository;
        keyOne = "";
        keyTwo = "";
        permission = "N";
    }

    /**
     * The handshake on a new connection. Command 0xC0, encrypted with keyOne, carries the token
     * (the permanent key keyTwo, or the one-time token while there is none); the lock answers
     * under keyOne, and the two payloads XORed give the session key. HandshakeResponseHandler
     * then proves the token under that key. Emits the connection once the lock has let it in and
     * keeps the permission it granted.
     */
    public final Observable<RxBleConnection> execute(RxBleConnection connection, RxBleDevice device, DeviceInfo params) {
        byte[] keyOne = BleUtils.hexToBytes(params.keyOne);
        String tokenHex = params.keyTwo == null || params.keyTwo.trim().isEmpty() ? params.oneTimeToken : params.keyTwo;
        byte[] token = BleUtils.hexToBytes(tokenHex);
        Observable notifications = connection.setupNotification(BleCmdRepository.CHARACTERISTIC_UUID, NotificationSetupMode.DEFAULT)
                .flatMap(new RxFunctionAdapter(0, PassThroughNotification.INSTANCE));
        Observable sessionKey = Observable.zip(
                notifications.filter(new RxPredicateAdapter(0, new ResponseCodeMatcher(0xC0, this, keyOne))).take(1),
                connection.writeCharacteristic(BleCmdRepository.CHARACTERISTIC_UUID,
                        bleCmdRepository.createCommand(0xC0, keyOne, token)).toObservable(),
                new XorNotificationCombiner(0xC0, this, keyOne));
        return sessionKey
                .flatMap(new RxFunctionAdapter(2, new HandshakeResponseHandler(this, connection, token, params)))
                .take(1)
                .map(permission -> {
                    this.permission = (String) permission;
                    return connection;
                });
    }
}
