package app.accessory;

/**
 * Sets the auto-unlock flag of the device with the given MAC address. Parameters: flag, MAC
 * address.
 */
public final class DeviceFlagStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceFlagStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE device SET is_auto_unlock_on = ? WHERE mac_address = ?";
    }
}
