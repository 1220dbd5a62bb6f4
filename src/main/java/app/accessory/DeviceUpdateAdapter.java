/*
 * Writes a whole Device back over its stored row, matched by id. Room's update adapter takes the
 * SQL from createQuery and fills it through bind for each entity it handles.
 */
package app.accessory;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Updates every column of the device row with the entity's id.
 */
public final class DeviceUpdateAdapter extends EntityDeletionOrUpdateAdapter<Device> {
    public DeviceUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    protected String createQuery() {
        // Thirty-five SET placeholders, one per column, come first, and the WHERE id placeholder
        // is number 36. `order` is quoted because ORDER is an SQL keyword. OR ABORT makes a
        // constraint conflict undo this statement and raise an error.
        return "UPDATE OR ABORT `device` SET `id` = ?,`mac_address` = ?,`model` = ?,`uuid` = ?,`display_name` = ?,`device_name` = ?,`key_one` = ?,`key_two` = ?,`permanent_token` = ?,`is_owner_token` = ?,`permission` = ?,`is_share` = ?,`shared_from_name` = ?,`user_name` = ?,`admin_code` = ?,`order` = ?,`thing_name` = ?,`serial_number` = ?,`active_mode` = ?,`broadcast_name` = ?,`gateway_token` = ?,`syncing` = ?,`is_auto_unlock_on` = ?,`is_enter_notify` = ?,`is_exit_notify` = ?,`latitude` = ?,`longitude` = ?,`peripheral_thing_name` = ?,`peripheral_device_name` = ?,`gateway_thing_name` = ?,`gateway_device_name` = ?,`user_credential_hash` = ?,`ble_user_hash` = ?,`created_at` = ?,`update_at` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull Device entity) {
        DeviceInsertAdapter.bindColumns(statement, entity);
        // The id goes at index 36, one past the SET list, so this index must move if a column is
        // added to the query.
        statement.bindLong(36, entity.id);
    }
}
