/*
 * On true, posts a BleReadyType result carrying (false, "") to the manager's status LiveData. On
 * false it does nothing, and either way it returns Unit.
 */
package app.ble.codec;

import app.ble.endpoint.ApiResult;
import app.ble.endpoint.BleEventType;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisconnectStateUpdater extends Lambda implements Function1 {
    public final BleConnectionManager statefulConnection;

    public DisconnectStateUpdater(BleConnectionManager statefulConnection) {
        super(1);
        this.statefulConnection = statefulConnection;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean isDisconnected = (Boolean) o;
        // Auto-unboxing means a null Boolean throws NullPointerException here.
        if (isDisconnected) {
            androidx.lifecycle.MutableLiveData statusLiveData = statefulConnection.statusLiveData;
            // The false flag and empty text set this apart from the (true, permission) pair that
            // PermissionGrantHandler posts with the same event type.
            Pair readyData = new Pair<>(Boolean.FALSE, "");
            statusLiveData.postValue(new ApiResult<>(BleEventType.BleReadyType.INSTANCE, readyData, null));
        }
        return Unit.INSTANCE;
    }
}
