/*
 * Reads the PHY settings of a connected device as a single-result GATT operation. startOperation
 * asks the BluetoothGatt to read its PHY, and getCallback supplies the answer as the first PhyPair
 * emitted on the callback's PHY-read stream.
 */
package com.polidea.rxandroidble2.internal.operations;

import android.bluetooth.BluetoothGatt;

import com.polidea.rxandroidble2.PhyPair;
import com.polidea.rxandroidble2.exceptions.BleGattOperationType;
import com.polidea.rxandroidble2.internal.SingleResponseOperation;
import com.polidea.rxandroidble2.internal.connection.RxBleGattCallback;

import io.reactivex.Single;

public class PhyReadOperation extends SingleResponseOperation<PhyPair> {
    public PhyReadOperation(RxBleGattCallback rxBleGattCallback, BluetoothGatt bluetoothGatt, TimeoutConfiguration timeoutConfiguration) {
        super(bluetoothGatt, rxBleGattCallback, BleGattOperationType.PHY_READ, timeoutConfiguration);
    }

    @Override
    public Single<PhyPair> getCallback(RxBleGattCallback rxBleGattCallback) {
        // firstOrError turns the stream into a Single that ends on the first PhyPair, or fails if
        // the stream completes before any PhyPair arrives.
        return rxBleGattCallback.getOnPhyRead().firstOrError();
    }

    @Override
    public boolean startOperation(BluetoothGatt bluetoothGatt) {
        bluetoothGatt.readPhy();
        return true;
    }

    @Override
    public String toString() {
        return "PhyReadOperation{" + super.toString() + '}';
    }
}
