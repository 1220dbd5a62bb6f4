package app.accessory;

/**
 * Sets the admin code of the device with the given MAC address. Parameters: admin code, MAC
 * address.
 */
public final class DeviceNoteStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceNoteStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE device SET admin_code = ? WHERE mac_address = ?";
    }
}
