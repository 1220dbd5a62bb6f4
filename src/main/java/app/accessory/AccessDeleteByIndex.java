/*
 * Defines the shared SQL statement that deletes the access rows matching a thing name, an index
 * and a type all at once.
 */
package app.accessory;

public final class AccessDeleteByIndex extends androidx.room.SharedSQLiteStatement {
    public AccessDeleteByIndex(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM access WHERE thing_name = ? AND `index` = ? AND `type` = ?";
    }
}
