package app.accessory;

/**
 * Sets the thing name of the device with the given MAC address. Parameters: thing name, MAC
 * address.
 */
public final class DeviceLocationStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceLocationStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE device SET thing_name = ? WHERE mac_address = ?";
    }
}
