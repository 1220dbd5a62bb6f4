package app.accessory;

/**
 * Sets the gateway token of the device with the given MAC address. Parameters: token, MAC address.
 */
public final class DeviceModeStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceModeStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE device SET gateway_token = ? WHERE mac_address = ?";
    }
}
