/*
 * Deletes rows through the shared delete statement held by LocalAccessDaoImpl, bound to one name,
 * inside a database transaction, and returns null. The statement is acquired, bound, executed and
 * committed, and it is then ended and released in the finally block.
 */
package app.accessory;

import java.util.concurrent.Callable;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteByNameCallable implements Callable {

    public final LocalAccessDaoImpl database;

    public final String name;

    public DeleteByNameCallable(LocalAccessDaoImpl database, String name) {
        this.database = database;
        this.name = name;
    }

    @Override
    public final Object call() {

        SharedSQLiteStatement statements = database.deleteByThingStatement;

        SupportSQLiteStatement statement = statements.acquire();

        // Bind name
        if (name == null) {
            // A null name binds SQL NULL at parameter 1 instead of calling bindString.
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }

        RoomDatabase db = database.database;

        // Transaction
        db.beginTransaction();

        try {

            // Execute
            statement.executeUpdateDelete();

            // Commit
            db.setTransactionSuccessful();

        } finally {
            // Finish
            db.endTransaction();

            // Runs after endTransaction even when executeUpdateDelete throws, so the shared
            // statement goes back for the next acquire.
            statements.release(statement);
        }

        return null;
    }
}
