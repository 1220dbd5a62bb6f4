package app.accessory;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes the accessories with the given thing name.
 */
public final class DeleteByThingName extends SharedSQLiteStatement {

    @Override
    public String createQuery() {
        // A NULL parameter deletes nothing. Rows with NULL thing_name are removed by
        // DeleteWithoutThingName.
        return "DELETE FROM accessory WHERE thing_name = ?";
    }


    public DeleteByThingName(RoomDatabase database) {
        super(database);
    }
}
