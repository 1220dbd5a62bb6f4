/*
 * Writes one name onto the device row chosen by MAC address through the shared statement held by
 * dao.gatewayAdapter. It binds the parameters, runs the statement in a transaction and hands the
 * statement back.
 */
package app.accessory;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * updateDeviceName: sets the device name of the device with the given MAC address.
 */
public final class KeyPairFinishTask implements Callable<Object> {
    public final DeviceDaoImpl dao;
    public final String macAddress;
    public final String name;

    public KeyPairFinishTask(DeviceDaoImpl dao, String macAddress, String name) {
        this.dao = dao;
        this.macAddress = macAddress;
        this.name = name;
    }

    @Override
    public Object call() {
        final SupportSQLiteStatement statement = dao.gatewayAdapter.acquire();
        // A null name is bound as SQL NULL because bindString takes no null, and the MAC address
        // follows the same rule.
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        if (macAddress == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, macAddress);
        }
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
            // Releasing in finally returns the shared statement even when the update throws, so
            // later calls can acquire it again.
            dao.gatewayAdapter.release(statement);
        }
    }
}
