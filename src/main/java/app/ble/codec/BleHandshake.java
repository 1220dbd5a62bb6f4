/*
 * Starts the handshake on a newly set-up connection owned by BleConnectionManager. It posts a
 * connecting status and reads keyOne and the token from the manager's handshake params. Then it
 * turns on notifications for the command characteristic and writes command 192 (0xC0), encrypted
 * with keyOne and carrying the token. A reply that decrypts under keyOne with code 192 is combined
 * with the write result by XorNotificationCombiner. That value goes to HandshakeResponseHandler,
 * and the returned Observable is what the caller flattens into its connection chain.
 */
package app.ble.codec;

import app.ble.endpoint.ApiResult;
import app.ble.endpoint.BleEventType;
import app.ble.endpoint.DeviceInfo;
import com.polidea.rxandroidble2.NotificationSetupMode;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import io.reactivex.Observable;
import java.util.UUID;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class BleHandshake extends Lambda implements Function1 {
    public final BleConnectionManager statefulConnection;
    public final RxBleDevice device;
    public final RxBleConnection rxConnection;

    public BleHandshake(BleConnectionManager statefulConnection, RxBleDevice device, RxBleConnection rxConnection) {
        super(1);
        this.statefulConnection = statefulConnection;
        this.device = device;
        this.rxConnection = rxConnection;
    }

    @Override
    public final Object invoke(Object o) {
        BleConnectionManager statefulConnection = this.statefulConnection;
        androidx.lifecycle.MutableLiveData statusLiveData = statefulConnection.statusLiveData;
        Pair connectingData = new Pair<>(Boolean.TRUE, "");
        // Posted before any GATT traffic, so observers see the connecting state even when the
        // handshake later fails.
        statusLiveData.postValue(new ApiResult<>(BleEventType.BleConnectingType.INSTANCE, connectingData, null));
        DeviceInfo handshakeParams = statefulConnection.getHandshakeParams();
        RxBleConnection rxConnection = this.rxConnection;
        BleSessionState session = statefulConnection.bleHandshakeUseCase;
        byte[] keyOne = BleUtils.hexToBytes(handshakeParams.keyOne);
        // fall back to the one-time token while no permanent key is known
        String token = handshakeParams.keyTwo;
        if (token == null || StringsKt.isBlank(token)) {
            token = handshakeParams.oneTimeToken;
        }
        byte[] tokenBytes = BleUtils.hexToBytes(token);
        UUID characteristic = BleCmdRepository.CHARACTERISTIC_UUID;
        Observable notifications = rxConnection.setupNotification(characteristic, NotificationSetupMode.DEFAULT)
                .flatMap(new RxFunctionAdapter(0, PassThroughNotification.INSTANCE));
        ResponseCodeMatcher matcher = new ResponseCodeMatcher(192, session, keyOne);
        // zip pairs the n-th matching notification with the n-th write result, and the write emits
        // once, so at most one pair comes out. zip subscribes to its sources in order, so the
        // notification setup is requested before the command is written.
        Observable response = Observable.zip(notifications.filter(new RxPredicateAdapter(0, matcher)),
                rxConnection.writeCharacteristic(characteristic,
                        session.bleCmdRepository.createCommand(192, keyOne, tokenBytes)).toObservable(),
                new XorNotificationCombiner(192, session, keyOne));
        HandshakeResponseHandler responseHandler =
                new HandshakeResponseHandler(session, rxConnection, tokenBytes, handshakeParams);
        Observable result = response.flatMap(new RxFunctionAdapter(2, responseHandler));
        return result;
    }
}
