package app.accessory;

import java.util.concurrent.Callable;

/**
 * insertDevice: inserts the device in one transaction, replacing a row with the same id.
 */
public final class StringPairInsertTask implements Callable<Object> {
    public final DeviceDaoImpl dao;
    public final Device device;

    public StringPairInsertTask(DeviceDaoImpl dao, Device device) {
        this.dao = dao;
        this.device = device;
    }

    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(device);
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}
