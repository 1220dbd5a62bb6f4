package app.accessory;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes all rows of the {@code accessory} table whose {@code thing_name} is NULL.
 */
public final class DeleteWithoutThingName extends SharedSQLiteStatement {

    public DeleteWithoutThingName(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // IS NULL is needed here; thing_name = NULL is never true and would delete nothing.
        return "DELETE FROM accessory WHERE thing_name IS NULL";
    }
}
