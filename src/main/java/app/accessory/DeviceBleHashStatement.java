package app.accessory;

/**
 * Deletes the device with the given thing name.
 */
public final class DeviceBleHashStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceBleHashStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM device WHERE thing_name = ?";
    }
}
