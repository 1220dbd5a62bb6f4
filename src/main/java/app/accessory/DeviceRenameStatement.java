package app.accessory;

/**
 * Sets the display name of the device with the given MAC address. Parameters: display name, MAC
 * address.
 */
public final class DeviceRenameStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceRenameStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE device SET display_name = ? WHERE mac_address = ?";
    }
}
