package app.accessory;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs the device DAO's keyed delete statement inside a transaction.
 */
public final class DeleteByKeyCallable implements Callable {

    public final String key;
    public final DeviceDaoImpl dao;

    public DeleteByKeyCallable(DeviceDaoImpl dao, String key) {
        this.dao = dao;
        this.key = key;
    }

    /**
     * Returns null; the row count from executeUpdateDelete is discarded.
     */
    @Override
    public Object call() {
        // 1) Acquire the shared statement
        SupportSQLiteStatement _stmt = dao.bleHashAdapter.acquire() ;

        // 2) Bind null or the key at parameter 1
        if (key == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, key);
        }

        // 3) Execute inside a transaction, then release the statement
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete() ;
            // Reached only if the delete did not throw; otherwise endTransaction rolls it back.
            dao.database.setTransactionSuccessful();
        } finally {
            // Commits if marked successful, otherwise rolls back.
            dao.database.endTransaction();
            // Released after endTransaction, in finally, so the statement is returned even when
            // executeUpdateDelete throws.
            dao.bleHashAdapter.release(_stmt);
        }

        return null;
    }
}
