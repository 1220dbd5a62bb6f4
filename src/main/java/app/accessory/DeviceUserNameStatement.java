package app.accessory;

/**
 * Sets the user name of the device with the given MAC address. Parameters: user name, MAC address.
 */
public final class DeviceUserNameStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceUserNameStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE device SET user_name = ? WHERE mac_address = ?";
    }
}
