/*
 * Writes three names onto the device row chosen by MAC address through the shared statement of
 * dao.sharedAdapter. It runs the update in one transaction, then hands the statement back to the
 * adapter.
 */
package app.accessory;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * updateDeviceDetails: sets device name, thing name and broadcast name of the device with the
 * given MAC address.
 */
public final class KeyUpdateTask implements Callable<Object> {
    public final DeviceDaoImpl dao;
    public final String macAddress;
    public final String deviceName;
    public final String thingName;
    public final String broadcastName;

    public KeyUpdateTask(DeviceDaoImpl dao, String macAddress, String deviceName, String thingName, String broadcastName) {
        this.dao = dao;
        this.macAddress = macAddress;
        this.deviceName = deviceName;
        this.thingName = thingName;
        this.broadcastName = broadcastName;
    }

    @Override
    public Object call() {
        final SupportSQLiteStatement statement = dao.sharedAdapter.acquire();
        // Positions must follow the statement's placeholder order: 1 device name, 2 thing name, 3
        // broadcast name, 4 MAC address. Each null is bound as SQL NULL instead of being skipped,
        // so all four positions are always filled.
        if (deviceName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, deviceName);
        }
        if (thingName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, thingName);
        }
        if (broadcastName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, broadcastName);
        }
        if (macAddress == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, macAddress);
        }
        dao.database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of changed rows, and that count is dropped
            // here. A MAC address that matches no row therefore passes silently.
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
            dao.sharedAdapter.release(statement);
        }
    }
}
