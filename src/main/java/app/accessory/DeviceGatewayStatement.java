package app.accessory;

/**
 * Sets the device name of the device with the given MAC address. Parameters: device name, MAC
 * address.
 */
public final class DeviceGatewayStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceGatewayStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE device SET device_name = ? WHERE mac_address = ?";
    }
}
