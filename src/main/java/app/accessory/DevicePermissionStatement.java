package app.accessory;

/**
 * Sets the thing name that the cloud gave the device with the given MAC address (updateDeviceKeys, which its
 * callers use to re-key a device added by its MAC to its thing name). Parameters: thing name, MAC address.
 */
public final class DevicePermissionStatement extends androidx.room.SharedSQLiteStatement {
    public DevicePermissionStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE device SET thing_name = ? WHERE mac_address = ?";
    }
}
