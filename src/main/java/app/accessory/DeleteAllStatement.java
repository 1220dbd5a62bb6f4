package app.accessory;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes every row of the {@code accessory} table.
 */
public final class DeleteAllStatement extends SharedSQLiteStatement {

    @Override
    public String createQuery() {
        // There is no WHERE clause: every row goes, and the table itself stays.
        return "DELETE FROM accessory";
    }


    public DeleteAllStatement(RoomDatabase database) {
        super(database);
    }
}
