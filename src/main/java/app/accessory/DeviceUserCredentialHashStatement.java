package app.accessory;

/**
 * Stores the lock's user-credential hash on the device with the given MAC address.
 */
public final class DeviceUserCredentialHashStatement extends androidx.room.SharedSQLiteStatement {
    public DeviceUserCredentialHashStatement(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE device SET user_credential_hash = ? WHERE mac_address = ?";
    }
}
