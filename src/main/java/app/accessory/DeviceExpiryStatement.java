package app.accessory;

/**
 * Sets the update time of the device with the given MAC address. Parameters: time, MAC address.
 */
public final class DeviceExpiryStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceExpiryStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE device SET update_at = ? WHERE mac_address = ?";
    }
}
