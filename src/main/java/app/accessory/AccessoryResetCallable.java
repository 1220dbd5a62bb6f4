/*
 * Runs the DAO's deleteWithoutThingNameStatement once inside a database transaction and returns
 * null, in the same shape as AccessoryCleanupCallable.
 */
package app.accessory;

import java.util.concurrent.Callable;

public final class AccessoryResetCallable implements Callable {
    public final AccessoryDaoImpl dao;

    public AccessoryResetCallable(AccessoryDaoImpl accessoryDaoImpl) {
        this.dao = accessoryDaoImpl;
    }

    @Override
    public final Object call() {
        androidx.room.SharedSQLiteStatement deleteStatement = this.dao.deleteWithoutThingNameStatement;
        // The statement is shared; it is released in finally so it can be reused even if the
        // delete throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteStatement.acquire();
        androidx.room.RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Only marked transactions commit; an exception before this line rolls the delete
            // back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
        return null;
    }
}
