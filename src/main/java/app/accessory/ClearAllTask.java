/*
 * Executes the macAdapter statement with no bound arguments inside a transaction and returns null.
 * setTransactionSuccessful is reached only when executeUpdateDelete returns, so a throw lets
 * endTransaction roll back. The finally block always hands the statement back to the adapter.
 */
package app.accessory;

import java.util.concurrent.Callable;

public final class ClearAllTask implements Callable<Object> {
    public final DeviceDaoImpl db;

    public ClearAllTask(DeviceDaoImpl deviceDaoImpl) {
        this.db = deviceDaoImpl;
    }

    @Override
    public Object call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = db.macAdapter.acquire();
        db.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.database.setTransactionSuccessful();
            return null;
        } finally {
            db.database.endTransaction();
            db.macAdapter.release(statement);
        }
    }
}
