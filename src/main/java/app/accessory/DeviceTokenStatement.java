package app.accessory;

/**
 * Sets the permanent token of the device with the given MAC address. Parameters: token, MAC
 * address.
 */
public final class DeviceTokenStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceTokenStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE device SET permanent_token = ? WHERE mac_address = ?";
    }
}
