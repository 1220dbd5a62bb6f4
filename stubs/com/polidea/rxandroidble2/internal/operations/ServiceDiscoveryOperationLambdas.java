// Bridge for ServiceDiscoveryOperation's private lambdas that R8 merged into app.ble.codec's dispatchers; same bodies.
package com.polidea.rxandroidble2.internal.operations;

import android.bluetooth.BluetoothGatt;

import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.Single;

public final class ServiceDiscoveryOperationLambdas {

    private ServiceDiscoveryOperationLambdas() {
    }

    /** lambda$timeoutFallbackProcedure$2: once the delay has passed, the services the GATT holds. */
    public static Single<RxBleDeviceServices> timeoutFallbackServices(BluetoothGatt bluetoothGatt, Long delayElapsed) {
        return Single.fromCallable(() -> new RxBleDeviceServices(bluetoothGatt.getServices()));
    }

    /** lambda$getCallback$0: logs the discovered services (the package reaches the operation's fields). */
    public static void logServices(ServiceDiscoveryOperation operation, RxBleDeviceServices services) {
        operation.bleServicesLogger.log(services, operation.bluetoothGatt.getDevice());
    }
}
