package app.accessory;

/**
 * Deletes every row of the device table.
 */
public final class DeviceMacStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceMacStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM device";
    }
}
