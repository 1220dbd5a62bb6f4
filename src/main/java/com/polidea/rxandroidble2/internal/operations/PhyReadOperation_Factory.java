/*
 * Builds PhyReadOperation instances for dependency injection from three providers: the GATT
 * callback, the BluetoothGatt and the timeout configuration. get() asks each provider for a value
 * and passes them to newInstance, which callers can also use directly when they already hold the
 * values.
 */
package com.polidea.rxandroidble2.internal.operations;

import android.bluetooth.BluetoothGatt;

import com.polidea.rxandroidble2.internal.connection.RxBleGattCallback;

import bleshadow.dagger.internal.Factory;

import bleshadow.javax.inject.Provider;

public final class PhyReadOperation_Factory implements Factory<PhyReadOperation> {
    private final Provider<RxBleGattCallback> bleGattCallbackProvider;
    private final Provider<BluetoothGatt> bluetoothGattProvider;
    private final Provider<TimeoutConfiguration> timeoutConfigurationProvider;

    public PhyReadOperation_Factory(Provider<RxBleGattCallback> provider, Provider<BluetoothGatt> provider2, Provider<TimeoutConfiguration> provider3) {
        this.bleGattCallbackProvider = provider;
        this.bluetoothGattProvider = provider2;
        this.timeoutConfigurationProvider = provider3;
    }

    public static PhyReadOperation_Factory create(Provider<RxBleGattCallback> provider, Provider<BluetoothGatt> provider2, Provider<TimeoutConfiguration> provider3) {
        return new PhyReadOperation_Factory(provider, provider2, provider3);
    }

    public static PhyReadOperation newInstance(RxBleGattCallback rxBleGattCallback, BluetoothGatt bluetoothGatt, TimeoutConfiguration timeoutConfiguration) {
        return new PhyReadOperation(rxBleGattCallback, bluetoothGatt, timeoutConfiguration);
    }

    @Override
    public PhyReadOperation get() {
        // Each call pulls fresh values from the providers and constructs a new operation, so no
        // operation instance is shared between callers.
        return newInstance(this.bleGattCallbackProvider.get(), this.bluetoothGattProvider.get(), this.timeoutConfigurationProvider.get());
    }
}
