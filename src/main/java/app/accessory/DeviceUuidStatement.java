package app.accessory;

/**
 * Sets the active mode of the device with the given MAC address. Parameters: mode, MAC address.
 */
public final class DeviceUuidStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceUuidStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE device SET active_mode = ? WHERE mac_address = ?";
    }
}
