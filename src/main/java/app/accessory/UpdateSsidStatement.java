package app.accessory;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Sets the SSID of the accessory with the given uuid.
 */
public final class UpdateSsidStatement extends SharedSQLiteStatement {

    @Override
    public String createQuery() {
        // Parameter 1 is the SSID and 2 the uuid. Every row sharing that uuid is updated.
        return "UPDATE accessory SET ssid = ? WHERE uuid = ?";
    }

    public UpdateSsidStatement(RoomDatabase database) {
        super(database);
    }
}
