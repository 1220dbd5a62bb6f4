/*
 * Writes a numeric flag and a user name onto the device row chosen by MAC address through the
 * shared statement of dao.orderAdapter, in one transaction.
 */
package app.accessory;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * updateUserPermission: sets the share flag and the user name of the device with the given MAC
 * address.
 */
public final class PermissionResetTask implements Callable<Object> {
    public final DeviceDaoImpl dao;
    public final String macAddress;
    public final int flag;
    public final String userName;

    public PermissionResetTask(DeviceDaoImpl dao, String macAddress, int flag, String userName) {
        this.dao = dao;
        this.macAddress = macAddress;
        this.flag = flag;
        this.userName = userName;
    }

    @Override
    public Object call() {
        final SupportSQLiteStatement statement = dao.orderAdapter.acquire();
        // The int flag is widened to the long that bindLong takes and is never null, so unlike the
        // two strings it needs no null check. It sits at position 1, the user name at 2 and the
        // MAC address at 3.
        statement.bindLong(1, flag);
        if (userName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userName);
        }
        if (macAddress == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, macAddress);
        }
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
            // Released in finally, so the shared statement is back with orderAdapter whether the
            // update committed or threw.
            dao.orderAdapter.release(statement);
        }
    }
}
