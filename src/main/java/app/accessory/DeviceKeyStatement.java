package app.accessory;

/**
 * Sets the second key of the device with the given MAC address. Parameters: key, MAC address.
 */
public final class DeviceKeyStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceKeyStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE device SET key_two = ? WHERE mac_address = ?";
    }
}
