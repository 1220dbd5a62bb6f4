package app.accessory;

/**
 * Deletes the device with the given MAC address.
 */
public final class DeviceThingNameStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceThingNameStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM device WHERE mac_address = ?";
    }
}
