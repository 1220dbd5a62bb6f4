package app.accessory;

/**
 * Sets the first key of the device with the given MAC address. Parameters: key, MAC address.
 */
public final class DevicePermissionStatement extends androidx.room.SharedSQLiteStatement {
    public DevicePermissionStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE device SET key_one = ? WHERE mac_address = ?";
    }
}
