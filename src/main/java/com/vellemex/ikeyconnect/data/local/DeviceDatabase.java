/*
 * Defines the app's Room database, the SQL migrations that bring older schemas up to version 3,
 * and a process-wide singleton accessor. Companion.getDatabase builds the database once from the
 * application context and caches it in INSTANCE. A firmware-model flag, read at that moment,
 * decides whether migrations are registered or Room may wipe and recreate the data. Each Migration
 * delegates to Companion.execute, which runs a precomputed statement list in order. The static
 * initializer derives the version-1 and version-2 lists from migration12Sql, so that field must be
 * initialized before the block runs.
 */
package com.vellemex.ikeyconnect.data.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.accessory.AccessoryDao;
import app.accessory.CredentialDao;
import app.accessory.LocalAccessDao;
import app.accessory.LocalDeviceDao;
import app.accessory.LockDataSource;
import app.accessory.OldDeviceDao;

import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Room generates the concrete subclass that implements the DAO accessors below. Callers obtain an
 * instance through getDatabase rather than constructing one.
 */
public abstract class DeviceDatabase extends RoomDatabase {
    /**
     * Cached singleton, set by Companion.getDatabase on its first call and returned unchanged on
     * later calls. It is null until then.
     */
    public static DeviceDatabase INSTANCE;
    /**
     * Single shared object holding getDatabase and execute; its monitor guards the creation of
     * INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /**
     * Upgrades a version-1 schema to 2: it drops the event log and user code tables, renames the
     * lock table to old_device, and creates the device and access tables. The rename throws if
     * lock_connection_information is absent, which aborts the upgrade.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            DeviceDatabase.Companion.execute(db, DeviceDatabase.migration12Sql);
        }
    };
    /**
     * Direct path from version 1 to 3. It runs createTableSql, which first creates the user,
     * credential, schedule and accessory tables with their indexes and then the same six
     * statements as MIGRATION_1_2. A version-1 database therefore does not need to pass through
     * version 2.
     */
    public static final Migration MIGRATION_1_3 = new Migration(1, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            DeviceDatabase.Companion.execute(db, DeviceDatabase.createTableSql);
        }
    };
    /**
     * Brings a version-2 database to 3 by running only newTableSql, the ten statements of
     * createTableSql that MIGRATION_1_2 has not already applied.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            DeviceDatabase.Companion.execute(db, DeviceDatabase.newTableSql);
        }
    };

    // Drops the legacy tables, keeps the old lock table as `old_device` and recreates `device` and `access`
    public static final List<String> migration12Sql = Arrays.asList(
            "DROP TABLE IF EXISTS `event_log`",
            "DROP TABLE IF EXISTS `user_code`",
            "ALTER TABLE `lock_connection_information` RENAME TO `old_device`",
            "DROP TABLE IF EXISTS `device`",
            "\n        CREATE TABLE IF NOT EXISTS `device` (\n"
                    + "            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n"
                    + "            `mac_address` TEXT NOT NULL,\n"
                    + "            `model` TEXT NOT NULL,\n"
                    + "            `uuid` TEXT NOT NULL,\n"
                    + "            `display_name` TEXT NOT NULL,\n"
                    + "            `device_name` TEXT NOT NULL,\n"
                    + "            `key_one` TEXT NOT NULL,\n"
                    + "            `key_two` TEXT NOT NULL,\n"
                    + "            `permanent_token` TEXT,\n"
                    + "            `is_owner_token` INTEGER NOT NULL,\n"
                    + "            `permission` TEXT,\n"
                    + "            `is_share` INTEGER NOT NULL,\n"
                    + "            `shared_from_name` TEXT,\n"
                    + "            `user_name` TEXT,\n"
                    + "            `admin_code` TEXT,\n"
                    + "            `order` INTEGER NOT NULL,\n"
                    + "            `thing_name` TEXT,\n"
                    + "            `serial_number` TEXT,\n"
                    + "            `active_mode` TEXT NOT NULL,\n"
                    + "            `broadcast_name` TEXT NOT NULL,\n"
                    + "            `gateway_token` TEXT,\n"
                    + "            `syncing` INTEGER,\n"
                    + "            `is_auto_unlock_on` INTEGER NOT NULL,\n"
                    + "            `is_enter_notify` INTEGER NOT NULL DEFAULT false,\n"
                    + "            `is_exit_notify` INTEGER NOT NULL DEFAULT false,\n"
                    + "            `latitude` REAL,\n"
                    + "            `longitude` REAL,\n"
                    + "            `peripheral_thing_name` TEXT,\n"
                    + "            `peripheral_device_name` TEXT,\n"
                    + "            `gateway_thing_name` TEXT,\n"
                    + "            `gateway_device_name` TEXT,\n"
                    + "            `user_credential_hash` TEXT,\n"
                    + "            `ble_user_hash` TEXT,\n"
                    + "            `created_at` INTEGER NOT NULL,\n"
                    + "            `update_at` INTEGER NOT NULL\n"
                    + "        )\n"
                    + "    ",
            "\n        CREATE TABLE IF NOT EXISTS `access` (\n"
                    + "            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n"
                    + "            `thing_name` TEXT NOT NULL,\n"
                    + "            `type` INTEGER NOT NULL,\n"
                    + "            `index` INTEGER NOT NULL,\n"
                    + "            `is_enable` INTEGER NOT NULL,\n"
                    + "            `code` TEXT NOT NULL,\n"
                    + "            `code_byte_array` BLOB NOT NULL,\n"
                    + "            `schedule_type` TEXT NOT NULL,\n"
                    + "            `week_days` INTEGER,\n"
                    + "            `from` INTEGER,\n"
                    + "            `to` INTEGER,\n"
                    + "            `schedule_from` INTEGER,\n"
                    + "            `schedule_to` INTEGER,\n"
                    + "            `name` TEXT NOT NULL,\n"
                    + "            `name_len` INTEGER NOT NULL,\n"
                    + "            `created_at` INTEGER NOT NULL,\n"
                    + "            `notify_when_use` INTEGER\n"
                    + "        )\n"
                    + "    ");
    /**
     * Full script for version 1 to 3; it holds sixteen statements once the static block has
     * appended migration12Sql.
     */
    public static final ArrayList<String> createTableSql;
    /**
     * Script for version 2 to 3, derived in the static block from the two lists above.
     */
    public static final List<String> newTableSql;

    static {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // addAll below would otherwise throw UnsupportedOperationException.
        createTableSql = new ArrayList<>(Arrays.asList(
                "\n        CREATE TABLE IF NOT EXISTS `user` (\n"
                        + "            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n"
                        + "            `thing_name` TEXT NOT NULL,\n"
                        + "            `is_matter` INTEGER NOT NULL,\n"
                        + "            `user_index` INTEGER NOT NULL,\n"
                        + "            `name` TEXT NOT NULL,\n"
                        + "            `user_status` INTEGER NOT NULL,\n"
                        + "            `user_type` INTEGER NOT NULL,\n"
                        + "            `credential_rule` INTEGER NOT NULL,\n"
                        + "            `week_day_schedule_list_count` INTEGER NOT NULL,\n"
                        + "            `year_day_schedule_list_count` INTEGER NOT NULL\n"
                        + "        )\n"
                        + "    ",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_thing_name_user_index` ON `user`(`thing_name`, `user_index`)",
                "\n        CREATE TABLE IF NOT EXISTS `credential` (\n"
                        + "            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n"
                        + "            `thing_name` TEXT NOT NULL,\n"
                        + "            `format` INTEGER NOT NULL,\n"
                        + "            `index` INTEGER NOT NULL,\n"
                        + "            `user_index` INTEGER NOT NULL,\n"
                        + "            `status` INTEGER NOT NULL,\n"
                        + "            `type` INTEGER NOT NULL,\n"
                        + "            `code` BLOB NOT NULL,\n"
                        + "            `code_string` TEXT NOT NULL,\n"
                        + "            FOREIGN KEY(`thing_name`, `user_index`) REFERENCES `user`(`thing_name`, `user_index`) ON DELETE CASCADE\n"
                        + "        )\n"
                        + "    ",
                "CREATE INDEX IF NOT EXISTS `index_credential_thing_name_user_index` ON `credential`(`thing_name`, `user_index`)",
                "\n        CREATE TABLE IF NOT EXISTS `week_day_schedule` (\n"
                        + "            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n"
                        + "            `thing_name` TEXT NOT NULL,\n"
                        + "            `user_index` INTEGER NOT NULL,\n"
                        + "            `status` INTEGER NOT NULL,\n"
                        + "            `day_mask` INTEGER NOT NULL,\n"
                        + "            `start_hour` INTEGER NOT NULL,\n"
                        + "            `start_minute` INTEGER NOT NULL,\n"
                        + "            `end_hour` INTEGER NOT NULL,\n"
                        + "            `end_minute` INTEGER NOT NULL,\n"
                        + "            FOREIGN KEY(`thing_name`, `user_index`) REFERENCES `user`(`thing_name`, `user_index`) ON DELETE CASCADE\n"
                        + "        )\n"
                        + "    ",
                "CREATE INDEX IF NOT EXISTS `index_week_day_schedule_thing_name_user_index` ON `week_day_schedule`(`thing_name`, `user_index`)",
                "\n        CREATE TABLE IF NOT EXISTS `year_day_schedule` (\n"
                        + "            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n"
                        + "            `thing_name` TEXT NOT NULL,\n"
                        + "            `user_index` INTEGER NOT NULL,\n"
                        + "            `status` INTEGER NOT NULL,\n"
                        + "            `start` INTEGER NOT NULL,\n"
                        + "            `end` INTEGER NOT NULL,\n"
                        + "            FOREIGN KEY(`thing_name`, `user_index`) REFERENCES `user`(`thing_name`, `user_index`) ON DELETE CASCADE\n"
                        + "        )\n"
                        + "    ",
                "CREATE INDEX IF NOT EXISTS `index_year_day_schedule_thing_name_user_index` ON `year_day_schedule`(`thing_name`, `user_index`)",
                "\n        CREATE TABLE IF NOT EXISTS `accessory` (\n"
                        + "            `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n"
                        + "            `bind_thing_name` TEXT,\n"
                        + "            `thing_name` TEXT,\n"
                        + "            `device_name` TEXT NOT NULL,\n"
                        + "            `active_mode` TEXT NOT NULL,\n"
                        + "            `model` TEXT NOT NULL,\n"
                        + "            `uuid` TEXT NOT NULL,\n"
                        + "            `mac_address` TEXT NOT NULL,\n"
                        + "            `key_one` TEXT NOT NULL,\n"
                        + "            `key_two` TEXT NOT NULL,\n"
                        + "            `broadcast_name` TEXT NOT NULL,\n"
                        + "            `ssid` TEXT,\n"
                        + "            `syncing` INTEGER,\n"
                        + "            UNIQUE(`uuid`)\n"
                        + "        )\n"
                        + "    ",
                "CREATE UNIQUE INDEX IF NOT EXISTS index_accessory_uuid ON accessory (uuid)"));
        // Relies on migration12Sql being declared above this block: static fields initialize in
        // textual order, so moving it below would pass null to addAll and fail class
        // initialization. As a result, the new tables precede the drop, rename and create
        // statements.
        createTableSql.addAll(migration12Sql);

        // Everything of createTableSql that is not already part of migration12Sql
        List<String> newTables;
        // With the current six-entry migration12Sql the else branch runs. Each of the 16 entries
        // is kept unless an equal string appears in migration12Sql, which leaves the 10 user,
        // credential, schedule and accessory statements in their original order.
        if (migration12Sql.isEmpty()) {
            newTables = new ArrayList<>(createTableSql);
        } else {
            newTables = new ArrayList<>();
            for (String sql : createTableSql) {
                if (!migration12Sql.contains(sql)) {
                    newTables.add(sql);
                }
            }
        }
        newTableSql = newTables;
    }

    /**
     * Implemented by the Room-generated subclass; each call returns a DAO bound to this database
     * instance.
     */
    public abstract LocalDeviceDao userDao();

    public abstract LocalAccessDao accessDao();

    public abstract CredentialDao credentialDao();

    public abstract LockDataSource weekDayScheduleDao();

    public abstract OldDeviceDao yearDayScheduleDao();

    public abstract AccessoryDao deviceDao();

    /**
     * Kotlin callers reach Companion.getDatabase as a static member of DeviceDatabase.
     */
    public static DeviceDatabase getDatabase(Context context) {
        return Companion.getDatabase(context);
    }

    public static final class Companion {
        /**
         * Executes each statement in list order on the migration's connection. The first statement
         * that fails throws out of the loop, leaving the rest unrun and failing Room's migration.
         */
        public static final void execute(SupportSQLiteDatabase db, List<String> sqlList) {
            for (String sql : sqlList) {
                db.execSQL(sql);
            }
        }

        /**
         * The whole lookup-and-build runs under the Companion's monitor, so concurrent first
         * callers build only one database. Later calls still take the lock before returning the
         * cached instance.
         */
        public final DeviceDatabase getDatabase(Context context) {
            synchronized (this) {
                DeviceDatabase instance = DeviceDatabase.INSTANCE;
                if (instance != null) {
                    return instance;
                }
                // Uses the application context so the long-lived singleton does not keep a
                // reference to the Activity or Service that first asked for it.
                Context applicationContext = context.getApplicationContext();
                RoomDatabase.Builder<DeviceDatabase> builder =
                        Room.databaseBuilder(applicationContext, DeviceDatabase.class, "Room.db");
                // The flag is read only when the database is first built; changing it later has no
                // effect on the cached INSTANCE. When it is false, Room drops and recreates the
                // tables on a version change instead of migrating, so existing rows are lost.
                if (FirmwareModels.Companion.getOldDeviceMigration()) {
                    builder.addMigrations(MIGRATION_1_2, MIGRATION_1_3, MIGRATION_2_3);
                } else {
                    builder.fallbackToDestructiveMigration();
                }
                instance = builder.build();
                // Stored only after build() returns, so a build that throws leaves INSTANCE null
                // and the next call tries again.
                DeviceDatabase.INSTANCE = instance;
                return instance;
            }
        }
    }
}
