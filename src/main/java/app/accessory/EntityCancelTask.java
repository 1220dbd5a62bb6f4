/*
 * Deletes a list of devices as one unit by running the delete adapter once per entity inside a
 * single transaction. The Callable returns null because there is no result.
 */
package app.accessory;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * deleteDeviceList: deletes the rows with the ids of the given devices in one transaction.
 */
public final class EntityCancelTask implements Callable<Object> {
    public final DeviceDaoImpl dao;
    public final List<? extends Device> devices;

    public EntityCancelTask(DeviceDaoImpl dao, List<? extends Device> devices) {
        this.dao = dao;
        this.devices = devices;
    }

    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            dao.deleteAdapter.handleMultiple(devices);
            // This line is reached only if every delete succeeded. A throw skips it, so
            // endTransaction rolls all of the deletes back.
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}
