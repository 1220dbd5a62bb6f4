package app.accessory;

/**
 * Sets the syncing flag of the device with the given MAC address. Parameters: flag, MAC address.
 */
public final class DeviceSyncStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceSyncStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE device SET syncing = ? WHERE mac_address = ?";
    }
}
