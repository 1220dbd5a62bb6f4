package app.accessory;

/**
 * Sets the share flag and the user name of the device with the given MAC address. Parameters:
 * flag, user name, MAC address.
 */
public final class DeviceOrderStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceOrderStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE device SET is_share = ?, user_name = ? WHERE mac_address = ?";
    }
}
