package app.accessory;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Renames the accessory with the given MAC address.
 */
public final class UpdateNameStatement extends SharedSQLiteStatement {

    @Override
    public String createQuery() {
        // Parameter 1 is the device name and 2 the MAC address.
        return "UPDATE accessory SET device_name = ? WHERE mac_address = ?";
    }

    public UpdateNameStatement(RoomDatabase database) {
        super(database);
    }
}
