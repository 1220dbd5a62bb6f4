/*
 * Ignores its input and posts a BleDisconnectedType result, with no data and no error, to the
 * manager's status LiveData. postValue hands the value to the main thread, so this may be called
 * from any thread.
 */
package app.ble.codec;

import app.ble.endpoint.ApiResult;
import app.ble.endpoint.BleEventType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectingStateEmitter extends Lambda implements Function1 {
    public final BleConnectionManager statefulConnection;

    public ConnectingStateEmitter(BleConnectionManager statefulConnection) {
        super(1);
        this.statefulConnection = statefulConnection;
    }

    @Override
    public final Object invoke(Object o) {
        statefulConnection.statusLiveData.postValue(new ApiResult<>(BleEventType.BleDisconnectedType.INSTANCE, null, null));
        return Unit.INSTANCE;
    }
}
