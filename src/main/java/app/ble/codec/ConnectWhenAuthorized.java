/*
 * Decides what follows a (state, permission) pair from the handshake. State 1 accepts at once:
 * keyOne is stored as hex in session.keyTwo and the pair's second value is emitted. State 3 runs a
 * token exchange on the command characteristic keyed by keyTwo, which updates the session and
 * emits the permission when a permanent token comes back. Any other state yields an Observable
 * that never emits, so the caller keeps waiting.
 */
package app.ble.codec;

import app.ble.endpoint.DeviceInfo;
import app.ble.endpoint.SupportedModels;
import com.polidea.rxandroidble2.NotificationSetupMode;
import com.polidea.rxandroidble2.RxBleConnection;
import io.reactivex.Observable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectWhenAuthorized extends Lambda implements Function1 {
    public final DeviceInfo deviceInfo;
    public final BleSessionState session;
    public final RxBleConnection connection;
    public final byte[] keyTwo;
    public final byte[] keyOne;

    public ConnectWhenAuthorized(DeviceInfo deviceInfo, BleSessionState session, RxBleConnection connection,
                                 byte[] keyTwo, byte[] keyOne) {
        super(1);
        this.deviceInfo = deviceInfo;
        this.session = session;
        this.connection = connection;
        this.keyTwo = keyTwo;
        this.keyOne = keyOne;
    }

    @Override
    public final Object invoke(Object o) {
        Pair stateAndPermission = (Pair) o;
        int state = ((Number) stateAndPermission.getFirst()).intValue();
        BleSessionState session = this.session;
        Observable result;
        if (state != 1) {
            if (state != 3) {
                // Unknown states produce no value, no error and no completion.
                result = Observable.never();
            } else {
                String model = this.deviceInfo.model;
                Map<String, Set<String>> models = SupportedModels.models;
                // Builds the subset of SupportedModels whose value set contains "3", keeping
                // iteration order; the device model is then checked against its keys.
                LinkedHashMap map = new LinkedHashMap<>();
                for (Map.Entry entry : models.entrySet()) {
                    if (((Set) entry.getValue()).contains("3")) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                boolean contains = eh.u_2.X(map.keySet()).contains(model);
                byte[] keyTwo = this.keyTwo;
                // the command code depends on whether the model's feature set contains "3"
                int code;
                if (contains) {
                    code = 139;
                } else {
                    code = 229;
                }
                UUID characteristic = BleCmdRepository.CHARACTERISTIC_UUID;
                NotificationSetupMode mode = NotificationSetupMode.DEFAULT;
                // setupNotification emits an inner Observable of byte arrays, and the identity
                // flatMap flattens it into raw notifications.
                Observable notifications = connection.setupNotification(characteristic, mode)
                        .flatMap(new RxFunctionAdapter(1, ObservableIdentity.INSTANCE));
                ResponseMatcher matcher = new ResponseMatcher(code, session, keyTwo);
                Observable matched = notifications.filter(new RxPredicateAdapter(1, matcher));
                ResponseStatusMapper statusMapper = new ResponseStatusMapper(code, session, keyTwo);
                // Every notification that passed the matcher maps to the same code, so distinct
                // lets only the first one through; with code 229, for example, a second 229 reply
                // is dropped.
                Observable distinct = matched.distinct(new RxKeySelectorAdapter(0, statusMapper));
                TokenExchangeMapper tokenMapper = new TokenExchangeMapper(code, session, keyTwo);
                Observable tokens = distinct.map(new RxMapAdapter(1, tokenMapper));
                TokenExchangeResultHandler resultHandler = new TokenExchangeResultHandler(code, session);
                // TokenExchangeResultHandler writes a permanent token into the session before
                // TokenDataExtractor emits its permission. A one-time token leaves the session
                // alone and emits nothing.
                result = tokens.doOnNext(new RxConsumerAdapter(0, resultHandler))
                        .flatMap(new RxFlatMapAdapter(0, TokenDataExtractor.INSTANCE));
            }
        } else {
            String keyHex = BleUtils.bytesToHex(keyOne);
            session.keyTwo = keyHex;
            result = Observable.just(stateAndPermission.getSecond());
        }
        return result;
    }
}
