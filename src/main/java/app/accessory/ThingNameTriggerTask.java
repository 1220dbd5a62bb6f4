/*
 * Runs the one-parameter statement of dao.thingNameAdapter with the MAC address inside a
 * transaction, then hands the statement back to the adapter.
 */
package app.accessory;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * deleteDeviceByMac: deletes the device with the given MAC address.
 */
public final class ThingNameTriggerTask implements Callable<Object> {
    public final DeviceDaoImpl dao;
    public final String macAddress;

    public ThingNameTriggerTask(DeviceDaoImpl dao, String macAddress) {
        this.dao = dao;
        this.macAddress = macAddress;
    }

    @Override
    public Object call() {
        final SupportSQLiteStatement statement = dao.thingNameAdapter.acquire();
        // A null MAC address is bound as SQL NULL, and the statement still runs.
        if (macAddress == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, macAddress);
        }
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
            // Released after the transaction ends, even when executeUpdateDelete throws.
            dao.thingNameAdapter.release(statement);
        }
    }
}
