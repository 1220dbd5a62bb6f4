package app.accessory;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes the accessories bound to the given thing name.
 */
public final class DeleteByBindThingName extends SharedSQLiteStatement {

    @Override
    public String createQuery() {
        // A NULL parameter matches no row, so rows with NULL bind_thing_name always survive this
        // delete.
        return "DELETE FROM accessory WHERE bind_thing_name = ?";
    }


    public DeleteByBindThingName(RoomDatabase database) {
        super(database);
    }
}
