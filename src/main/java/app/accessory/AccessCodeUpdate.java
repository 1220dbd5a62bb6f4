/*
 * Defines the shared SQL statement that sets the code of the access rows matching one thing name
 * and index.
 */
package app.accessory;

public final class AccessCodeUpdate extends androidx.room.SharedSQLiteStatement {
    public AccessCodeUpdate(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE access SET code = ? WHERE thing_name = ? AND `index` = ?";
    }
}
