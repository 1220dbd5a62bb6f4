package app.accessory;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Sets key_two and a new MAC address on the accessory matched by its current MAC address.
 */
public final class UpdateKeysStatement extends SharedSQLiteStatement {

    @Override
    public String createQuery() {
        // Order: 1 key_two, 2 new MAC, 3 current MAC. Every row with the current MAC changes; NULL
        // matches none.
        return "UPDATE accessory SET key_two = ?, mac_address = ? WHERE mac_address = ?";
    }


    public UpdateKeysStatement(RoomDatabase database) {
        super(database);
    }
}
