package app.accessory;

/**
 * Sets the MAC address of the device with the given uuid. Parameters: MAC address, uuid.
 */
public final class DeviceMacByUuidStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceMacByUuidStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE device SET mac_address = ? WHERE uuid = ?";
    }
}
