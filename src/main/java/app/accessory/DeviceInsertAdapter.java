/*
 * Room insertion adapter for the device table: the base class prepares the INSERT OR REPLACE from
 * createQuery once and calls bind for each entity, and bind hands the work to the package-visible
 * bindColumns so the binding of every column lives in one place. Nullable reference fields bind
 * SQL NULL, booleans bind 1 or 0, and the nullable Boolean syncing keeps three states. The
 * placeholder order in the query and the index order in bindColumns must stay in step.
 */
package app.accessory;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts a device row, replacing a row with the same id; an id of 0 lets SQLite assign one.
 */
public final class DeviceInsertAdapter extends EntityInsertionAdapter<Device> {
    public DeviceInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    protected String createQuery() {
        // Adding or moving a column means changing both this list and bindColumns together,
        // keeping 35 placeholders in the same order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `device` (`id`,`mac_address`,`model`,`uuid`,`display_name`,`device_name`,`key_one`,`key_two`,`permanent_token`,`is_owner_token`,`permission`,`is_share`,`shared_from_name`,`user_name`,`admin_code`,`order`,`thing_name`,`serial_number`,`active_mode`,`broadcast_name`,`gateway_token`,`syncing`,`is_auto_unlock_on`,`is_enter_notify`,`is_exit_notify`,`latitude`,`longitude`,`peripheral_thing_name`,`peripheral_device_name`,`gateway_thing_name`,`gateway_device_name`,`user_credential_hash`,`ble_user_hash`,`created_at`,`update_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Binds the 35 columns in table order. DeviceUpdateAdapter binds the same columns and then the
     * id of the WHERE clause.
     */
    @Override
    protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull Device entity) {
        bindColumns(statement, entity);
    }

    /**
     * Static and package-private so another adapter in this package can reuse it; it fills
     * placeholders 1 to 35 only, so any later placeholder is left for the caller to bind.
     */
    static void bindColumns(SupportSQLiteStatement statement, Device entity) {
        // The raw id is bound, 0 included, and the query's nullif decides what happens. Example:
        // id 0 binds 0, nullif yields NULL and the row gets a new id; id 7 binds 7 and replaces
        // the row with id 7.
        statement.bindLong(1, entity.id);
        // Each nullable string field follows this pattern: a null value goes through bindNull
        // instead of bindString, so the column stores SQL NULL.
        if (entity.macAddress == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.macAddress);
        }
        if (entity.model == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.model);
        }
        if (entity.uuid == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.uuid);
        }
        if (entity.displayName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.displayName);
        }
        if (entity.deviceName == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.deviceName);
        }
        if (entity.keyOne == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.keyOne);
        }
        if (entity.keyTwo == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.keyTwo);
        }
        if (entity.permanentToken == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.permanentToken);
        }
        // Booleans are stored as integers, true as 1 and false as 0.
        statement.bindLong(10, entity.isOwnerToken ? 1 : 0);
        if (entity.permission == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.permission);
        }
        statement.bindLong(12, entity.isShare ? 1 : 0);
        if (entity.sharedFromName == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.sharedFromName);
        }
        if (entity.userName == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.userName);
        }
        if (entity.adminCode == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.adminCode);
        }
        // order is a primitive int, so it needs no null check.
        statement.bindLong(16, entity.order);
        if (entity.thingName == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.thingName);
        }
        if (entity.serialNumber == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, entity.serialNumber);
        }
        if (entity.activeMode == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entity.activeMode);
        }
        if (entity.broadcastName == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, entity.broadcastName);
        }
        if (entity.gatewayToken == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, entity.gatewayToken);
        }
        // syncing is a nullable Boolean: null stays NULL, distinct from 0 for false, and the
        // unboxing in the else branch only runs once null is ruled out.
        if (entity.syncing == null) {
            statement.bindNull(22);
        } else {
            statement.bindLong(22, entity.syncing ? 1 : 0);
        }
        statement.bindLong(23, entity.isAutoUnlockOn ? 1 : 0);
        statement.bindLong(24, entity.isEnterNotify ? 1 : 0);
        statement.bindLong(25, entity.isExitNotify ? 1 : 0);
        // Latitude and longitude are nullable Doubles bound as REAL values, or NULL when null.
        if (entity.latitude == null) {
            statement.bindNull(26);
        } else {
            statement.bindDouble(26, entity.latitude);
        }
        if (entity.longitude == null) {
            statement.bindNull(27);
        } else {
            statement.bindDouble(27, entity.longitude);
        }
        if (entity.peripheralThingName == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, entity.peripheralThingName);
        }
        if (entity.peripheralDeviceName == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, entity.peripheralDeviceName);
        }
        if (entity.gatewayThingName == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, entity.gatewayThingName);
        }
        if (entity.gatewayDeviceName == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, entity.gatewayDeviceName);
        }
        if (entity.userCredentialHash == null) {
            statement.bindNull(32);
        } else {
            statement.bindString(32, entity.userCredentialHash);
        }
        if (entity.bleUserHash == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, entity.bleUserHash);
        }
        // Both timestamps are primitive longs, bound unchanged as the last two placeholders.
        statement.bindLong(34, entity.createdAt);
        statement.bindLong(35, entity.updateAt);
    }
}
