/*
 * Handles a connection failure for one BLE device by logging the error, stopping the manager's
 * connect timeout timer and posting two results to its live data. The state result carries
 * BleReadyType with the device MAC address. The status result carries BleConnectedType and the
 * error's simple class name, with a Pair of false and the MAC address as data unless
 * omitDeviceInfo is set, in which case the data is null.
 */
package app.ble.codec;

import androidx.datastore.preferences.protobuf.p1_2;

import app.ble.endpoint.ApiResult;
import app.ble.endpoint.BleEventType.BleConnectedType;
import app.ble.endpoint.BleEventType.BleReadyType;
import com.polidea.rxandroidble2.RxBleDevice;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectionErrorHandler extends Lambda implements Function1 {
    public final BleConnectionManager viewModel;
    public final RxBleDevice device;
    public final boolean omitDeviceInfo;

    public ConnectionErrorHandler(BleConnectionManager viewModel, RxBleDevice device, boolean omitDeviceInfo) {
        super(1);
        this.viewModel = viewModel;
        this.device = device;
        this.omitDeviceInfo = omitDeviceInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullExpressionValue(error, "it");
        String macAddress = this.device.getMacAddress();
        Intrinsics.checkNotNullExpressionValue(macAddress, "device.macAddress");

        BleConnectionManager viewModel = this.viewModel;

        tj.a_2.a.c(p1_2.a("connection error called: ", error));

        viewModel.connectTimeoutTimer.cancel();
        // postValue hands the update to the main thread, so this handler can run on a background
        // thread.
        viewModel.stateLiveData.postValue(new ApiResult(BleReadyType.INSTANCE, macAddress, null));

        // An IOException, for example, is reported as "IOException".
        viewModel.statusLiveData.postValue(this.omitDeviceInfo
                ? new ApiResult(BleConnectedType.INSTANCE, null, error.getClass().getSimpleName())
                : new ApiResult(BleConnectedType.INSTANCE, new Pair(Boolean.FALSE, macAddress), error.getClass().getSimpleName()));

        return Unit.INSTANCE;
    }
}
