/*
 * A predicate over scan results that is true when a device's manufacturer data for manufacturerId
 * starts with bytes whose hex form equals uuid. invoke fetches that data and passes a line with
 * the id, uuid, data and MAC address to Logger2.v for every result, matched or not. Only then does
 * it compare.
 */
package app.ble.flow;

import com.polidea.rxandroidble2.scan.ScanRecord;
import com.polidea.rxandroidble2.scan.ScanResult;

import app.ble.codec.BytesKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.Logger2;

public final class ScanResultManufacturerFilter extends Lambda implements Function1 {
    public final int manufacturerId;
    public final String uuid;

    public ScanResultManufacturerFilter(int manufacturerId, String uuid) {
        super(1);
        this.manufacturerId = manufacturerId;
        this.uuid = uuid;
    }

    @Override
    public final Object invoke(Object obj) {
        ScanResult scanResult = (ScanResult) obj;
        Intrinsics.checkNotNullParameter(scanResult, "scanResult");
        ScanRecord scanRecord = scanResult.getScanRecord();
        // The value stays null when the result has no scan record, so the log shows "null" for the
        // data and the result is rejected.
        byte[] manufacturerData = null;
        if (scanRecord != null) {
            manufacturerData = scanRecord.getManufacturerSpecificData(this.manufacturerId);
        }
        Logger2 logTree = Logger2.INSTANCE;
        int i = this.manufacturerId;
        byte[] loggedData = manufacturerData;
        StringBuilder sb = new StringBuilder();
        sb.append("scanUuid manufacturerId: ");
        sb.append(BytesKt.toHexUpper(i));
        sb.append(" uuid:");
        sb.append(this.uuid);
        sb.append(" manufacturerData: ");
        sb.append(loggedData == null ? null : BytesKt.bytesToHex(loggedData));
        sb.append(" mac: ");
        sb.append(scanResult.getBleDevice().getMacAddress());
        logTree.v(sb.toString());
        // Null or empty data cannot match, so the result is rejected before any bytes are copied.
        if (manufacturerData == null || manufacturerData.length == 0) {
            return false;
        }
        // matches when the hex of the first 8 manufacturer data bytes equals the uuid
        return Intrinsics.areEqual(BytesKt.bytesToHex(ArraysKt.copyOfRange(manufacturerData, 0, 8)), this.uuid);
    }
}
