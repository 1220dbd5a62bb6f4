/*
 * Runs the DAO's deleteAllStatement once inside a database transaction and returns null.
 */
package app.accessory;

import java.util.concurrent.Callable;

public final class AccessoryCleanupCallable implements Callable {
    public final AccessoryDaoImpl dao;

    public AccessoryCleanupCallable(AccessoryDaoImpl accessoryDaoImpl) {
        this.dao = accessoryDaoImpl;
    }

    @Override
    public final Object call() {
        androidx.room.SharedSQLiteStatement deleteAllStatement = this.dao.deleteAllStatement;
        // The statement is shared by the DAO; releasing it in finally returns it for reuse even
        // when the delete throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteAllStatement.acquire();
        androidx.room.RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
        return null;
    }
}
