/*
 * Function reference that maps an RxBleDeviceServices value to its list of GATT services, for
 * places that need a Kotlin Function1.
 */
package app.ble.codec;

import com.polidea.rxandroidble2.RxBleDeviceServices;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BluetoothServicesGetter extends FunctionReferenceImpl implements Function1 {
    public static final BluetoothServicesGetter INSTANCE = new BluetoothServicesGetter();

    public BluetoothServicesGetter() {
        // The name and JVM signature describe the referenced getter for Kotlin reflection and
        // equality checks.
        super(1, RxBleDeviceServices.class, "getBluetoothGattServices", "getBluetoothGattServices()Ljava/util/List;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        RxBleDeviceServices services = (RxBleDeviceServices) o;
        return services.getBluetoothGattServices();
    }
}
