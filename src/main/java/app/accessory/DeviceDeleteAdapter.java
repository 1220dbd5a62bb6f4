/*
 * Room deletion adapter for device entities: the base class prepares createQuery's statement once
 * and, for each entity handed to it, binds it through bind and runs it.
 */
package app.accessory;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes the device row with the entity's id; the other fields are ignored.
 */
public final class DeviceDeleteAdapter extends EntityDeletionOrUpdateAdapter<Device> {
    public DeviceDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    protected String createQuery() {
        return "DELETE FROM `device` WHERE `id` = ?";
    }

    @Override
    protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull Device entity) {
        // Placeholder indexes start at 1; an id matching no row deletes nothing.
        statement.bindLong(1, entity.id);
    }
}
