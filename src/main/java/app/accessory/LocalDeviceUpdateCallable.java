/*
 * Deletes rows through LocalAccessDaoImpl's shared deleteByIndexStatement, binding a name, a user
 * index and a status as parameters 1 to 3. The delete runs inside one transaction, and the call
 * returns null.
 */
package app.accessory;

import java.util.concurrent.Callable;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalDeviceUpdateCallable implements Callable {

    public final LocalAccessDaoImpl database;

    public final String name;

    public final int userIndex;

    public final int status;

    public LocalDeviceUpdateCallable(LocalAccessDaoImpl database, String name, int userIndex, int status) {
        this.database = database;
        this.name = name;
        this.userIndex = userIndex;
        this.status = status;
    }

    @Override
    public final Object call() {

        SharedSQLiteStatement statements = database.deleteByIndexStatement;

        SupportSQLiteStatement statement = statements.acquire();

        // Bind name
        if (name == null) {
            // A null name binds SQL NULL at parameter 1; userIndex and status are ints and are
            // always bound as longs.
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }

        // Bind userIndex
        statement.bindLong(2, userIndex);

        // Bind status
        statement.bindLong(3, status);

        RoomDatabase db = database.database;

        // Transaction
        db.beginTransaction();

        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
        // rolls the delete back and the exception reaches the caller.
        try {

            // Execute
            statement.executeUpdateDelete();

            // Commit
            db.setTransactionSuccessful();

        } finally {
            // Finish
            db.endTransaction();

            // Released after endTransaction on both paths so the shared statement can be acquired
            // again.
            statements.release(statement);
        }

        return null;
    }
}
