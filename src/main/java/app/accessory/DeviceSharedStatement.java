package app.accessory;

/**
 * Sets device name, thing name and broadcast name of the device with the given MAC address, in
 * that parameter order, the MAC address last.
 */
public final class DeviceSharedStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceSharedStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE device SET device_name = ?, thing_name = ?, broadcast_name = ? WHERE mac_address = ?";
    }
}
