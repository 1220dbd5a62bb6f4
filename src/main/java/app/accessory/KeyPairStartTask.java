/*
 * Writes a thing name onto the device row chosen by MAC address through the shared statement of
 * dao.locationAdapter. Parameter 1 is the thing name and 2 is the MAC address.
 */
package app.accessory;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * updateThingName: sets the thing name of the device with the given MAC address.
 */
public final class KeyPairStartTask implements Callable<Object> {
    public final DeviceDaoImpl dao;
    public final String macAddress;
    public final String thingName;

    public KeyPairStartTask(DeviceDaoImpl dao, String macAddress, String thingName) {
        this.dao = dao;
        this.macAddress = macAddress;
        this.thingName = thingName;
    }

    @Override
    public Object call() {
        final SupportSQLiteStatement statement = dao.locationAdapter.acquire();
        if (thingName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, thingName);
        }
        if (macAddress == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, macAddress);
        }
        // Binding happens before the transaction begins. The update commits only when
        // setTransactionSuccessful is reached; otherwise endTransaction rolls it back.
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
            // Released after endTransaction in the same finally, so the statement returns to the
            // adapter on success and on failure alike.
            dao.locationAdapter.release(statement);
        }
    }
}
