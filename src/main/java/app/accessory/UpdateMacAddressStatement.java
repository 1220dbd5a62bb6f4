package app.accessory;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Sets the MAC address of the accessory with the given uuid.
 */
public final class UpdateMacAddressStatement extends SharedSQLiteStatement {

    @Override
    public String createQuery() {
        // Parameter 1 is the new MAC address and 2 the uuid. A NULL uuid matches no row.
        return "UPDATE accessory SET mac_address = ? WHERE uuid = ?";
    }

    public UpdateMacAddressStatement(RoomDatabase database) {
        super(database);
    }
}
