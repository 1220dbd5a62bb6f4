/*
 * Finishes a connection once the handshake yields a permission string, and ignores a blank one.
 * Otherwise it stops the connect timeout and rebuilds the manager's DeviceInfo so it carries the
 * session's keyOne and keyTwo together with the granted permission. It then posts a ready event
 * with (true, permission). It reads BleSessionState fields, so it must run after the handshake has
 * written them.
 */
package app.ble.codec;

import app.ble.endpoint.ApiResult;
import app.ble.endpoint.BleEventType;
import app.ble.endpoint.DeviceInfo;
import app.ble.error.NotConnectedException;
import com.polidea.rxandroidble2.RxBleDevice;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PermissionGrantHandler extends Lambda implements Function1 {
    public final BleConnectionManager statefulConnection;
    public final RxBleDevice device;

    public PermissionGrantHandler(BleConnectionManager statefulConnection, RxBleDevice device) {
        super(1);
        this.statefulConnection = statefulConnection;
        this.device = device;
    }

    @Override
    public final Object invoke(Object o) {
        String permission = (String) o;
        BleConnectionManager statefulConnection = this.statefulConnection;
        RxBleDevice device = this.device;
        // Blank covers the empty string and whitespace only; for "  " nothing changes and no
        // status is posted.
        if (!StringsKt.isBlank(permission)) {
            // Stopping the timer here ties its end to a granted permission, not to the link merely
            // coming up.
            statefulConnection.connectTimeoutTimer.cancel();
            tj.a_2.a_3 logger = tj.a_2.a;
            String macAddress = device.getMacAddress();
            Observable connectionObservable = statefulConnection.connectionObservable;
            if (connectionObservable == null) {
                // This fallback only feeds the log line below; the manager's field is left as it
                // is.
                connectionObservable = Observable.error(new NotConnectedException());
            }
            logger.a("action after device token exchanged: connected with device: " + macAddress
                    + ", and the stateful connection has been shared: " + connectionObservable);
            DeviceInfo handshakeParams = statefulConnection.getHandshakeParams();
            BleSessionState session = statefulConnection.bleHandshakeUseCase;
            String keyOneGenerated = session.keyOne;
            String keyTwo = session.keyTwo;
            String oneTimeToken = handshakeParams.oneTimeToken;
            String serialNumber = handshakeParams.serialNumber;
            String deviceName = handshakeParams.deviceName;
            String deviceUuid = handshakeParams.deviceUuid;
            String lockName = handshakeParams.lockName;
            String lockId = handshakeParams.lockId;
            String lockMac = handshakeParams.lockMac;
            String isInitialized = handshakeParams.isInitialized;
            String accessCodes = handshakeParams.accessCodes;
            String keyOne = handshakeParams.keyOne;
            String infoMacAddress = handshakeParams.macAddress;
            String model = handshakeParams.model;
            // Session values and the granted permission sit beside copies of the current params,
            // so the argument order must match the DeviceInfo constructor.
            DeviceInfo deviceInfo = new DeviceInfo(oneTimeToken, keyOne, infoMacAddress, model, serialNumber, deviceName,
                    deviceUuid, keyOneGenerated, permission, keyTwo, lockName, lockId, lockMac, isInitialized, accessCodes);
            statefulConnection.setHandshakeParams(deviceInfo);
            logger.a("lockConnectionInfo: " + deviceInfo.macAddress);
            androidx.lifecycle.MutableLiveData statusLiveData = statefulConnection.statusLiveData;
            Pair readyData = new Pair<>(Boolean.TRUE, permission);
            // Posted last, so observers get the ready event only after the new params are stored.
            statusLiveData.postValue(new ApiResult<>(BleEventType.BleReadyType.INSTANCE, readyData, null));
        }
        return Unit.INSTANCE;
    }
}
