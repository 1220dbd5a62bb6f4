/*
 * Binds two strings to the uuidAdapter statement and executes it inside a transaction, returning
 * null. The first argument goes to parameter 1 and the second to parameter 2. The finally block
 * ends the transaction and returns the statement to the adapter whether or not execution
 * succeeded.
 */
package app.accessory;

import java.util.concurrent.Callable;

public final class KeyPairDeleteTask implements Callable<Object> {
    public KeyPairDeleteTask(DeviceDaoImpl deviceDaoImpl, String first, String second) {
        this.db = deviceDaoImpl;
        this.first = first;
        this.second = second;
    }

    public final DeviceDaoImpl db;
    public final String first;
    public final String second;

    @Override
    public Object call() {
        androidx.sqlite.db.SupportSQLiteStatement acquire = db.uuidAdapter.acquire();
        // A null argument is bound as SQL NULL rather than passed to bindString.
        if (first == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1,first);
        }
        if (second == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2,second);
        }
        db.database.beginTransaction();//开始事务
        try {
            acquire.executeUpdateDelete();//执行
            // Reached only if the statement ran without throwing. Otherwise endTransaction rolls
            // the change back.
            db.database.setTransactionSuccessful();//设置事务成功
            return null;
        } finally {
            db.database.endTransaction();//结束事务
            // Release comes after the transaction ends, so the statement is returned on every
            // path.
            db.uuidAdapter.release(acquire);
        }
    }
}
