/*
 * Defines the shared SQL statement that deletes every access row belonging to one thing name.
 */
package app.accessory;

public final class AccessDeleteByThing extends androidx.room.SharedSQLiteStatement {
    public AccessDeleteByThing(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM access WHERE `thing_name` = ?";
    }
}
