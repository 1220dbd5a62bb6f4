/*
 * Implements a Room database over eight SQLite tables (device, access, user, credential,
 * week_day_schedule, year_day_schedule, accessory and old_device) and hands out one lazily built
 * DAO object per accessor. createOpenHelper supplies a RoomOpenHelper delegate for schema version
 * 3. The delegate creates the tables on a fresh file and validates an existing file table by table
 * against the expected columns, foreign keys and indices. It also turns on foreign-key enforcement
 * each time a connection opens, which the cascades from user to credential and both schedule
 * tables depend on. clearAllTables empties everything in one transaction, then checkpoints the
 * write-ahead log and vacuums the file.
 */
package com.vellemex.ikeyconnect.data.local;

import androidx.annotation.NonNull;

import androidx.room.util.DBUtil;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.accessory.AccessoryDao;
import app.accessory.AccessoryDaoImpl;
import app.accessory.CredentialDao;
import app.accessory.CredentialDaoImpl;
import app.accessory.DeviceDaoImpl;
import app.accessory.LocalAccessDao;
import app.accessory.LocalAccessDaoImpl;
import app.accessory.LocalDeviceDao;
import app.accessory.LockDataSource;
import app.accessory.OldDeviceDao;
import app.accessory.OldDeviceDaoImpl;
import app.accessory.ScheduleUserDao;

/**
 * Each DAO field below starts null and is filled at most once by its accessor under the database's
 * own lock. It is volatile so that a thread reading it outside the lock sees a fully constructed
 * object. This first field backs deviceDao() and holds an AccessoryDaoImpl.
 */
public final class DeviceDatabase_Impl extends DeviceDatabase{private volatile AccessoryDaoImpl _accessoryDao;
  /**
   * Backs credentialDao(); the remaining fields back userDao() (a DeviceDaoImpl), accessDao(),
   * yearDayScheduleDao() (an OldDeviceDaoImpl) and weekDayScheduleDao() (a ScheduleUserDao) in the
   * same way.
   */
  private volatile CredentialDaoImpl _credentialDao;
  private volatile DeviceDaoImpl _localDeviceDao;
  private volatile LocalAccessDaoImpl _localAccessDao;
  private volatile OldDeviceDaoImpl _oldDeviceDao;
  private volatile ScheduleUserDao _scheduleUserDao;

  /**
   * Builds the tracker that lets observers be told when any of the eight listed tables changes.
   */
  @Override
  protected  InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views, so every
    // tracked name is a plain table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would still work for queries, but observers of it would never
    // be notified of writes; adding a table to createAllTables means adding its name here too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "device","access","user","credential","week_day_schedule","year_day_schedule","accessory","old_device");
  }

  /**
   * Wraps the Room delegate below in a RoomOpenHelper callback, then asks the configured factory
   * for the concrete SQLite helper that will call it.
   */
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config
      ) {
    // The 3 is the schema version. RoomOpenHelper compares it with the file's user_version to
    // choose between onCreate, migrations or a destructive reset. The two hash strings passed
    // after the delegate are the identities it accepts from room_master_table, so they must match
    // the value inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      // Runs only on a brand-new database file. The IF NOT EXISTS clauses keep a repeat call from
      // failing on tables that already exist.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT makes SQLite keep the highest id in sqlite_sequence, so ids of deleted
        // rows are not handed out again. Backticks around names such as `order` are needed because
        // they are SQL keywords.
        db.execSQL("CREATE TABLE IF NOT EXISTS `device` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mac_address` TEXT NOT NULL, `model` TEXT NOT NULL, `uuid` TEXT NOT NULL, `display_name` TEXT NOT NULL, `device_name` TEXT NOT NULL, `key_one` TEXT NOT NULL, `key_two` TEXT NOT NULL, `permanent_token` TEXT, `is_owner_token` INTEGER NOT NULL, `permission` TEXT, `is_share` INTEGER NOT NULL, `shared_from_name` TEXT, `user_name` TEXT, `admin_code` TEXT, `order` INTEGER NOT NULL, `thing_name` TEXT, `serial_number` TEXT, `active_mode` TEXT NOT NULL, `broadcast_name` TEXT NOT NULL, `gateway_token` TEXT, `syncing` INTEGER, `is_auto_unlock_on` INTEGER NOT NULL, `is_enter_notify` INTEGER NOT NULL DEFAULT false, `is_exit_notify` INTEGER NOT NULL DEFAULT false, `latitude` REAL, `longitude` REAL, `peripheral_thing_name` TEXT, `peripheral_device_name` TEXT, `gateway_thing_name` TEXT, `gateway_device_name` TEXT, `user_credential_hash` TEXT, `ble_user_hash` TEXT, `created_at` INTEGER NOT NULL, `update_at` INTEGER NOT NULL)");
        // `index`, `from` and `to` are keywords and stay quoted. code is stored twice, as text and
        // as a BLOB, and both copies are NOT NULL, so an insert must supply both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `access` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thing_name` TEXT NOT NULL, `type` INTEGER NOT NULL, `index` INTEGER NOT NULL, `is_enable` INTEGER NOT NULL, `code` TEXT NOT NULL, `code_byte_array` BLOB NOT NULL, `schedule_type` TEXT NOT NULL, `week_days` INTEGER, `from` INTEGER, `to` INTEGER, `schedule_from` INTEGER, `schedule_to` INTEGER, `name` TEXT NOT NULL, `name_len` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `notify_when_use` INTEGER)");
        // The pair (thing_name, user_index), not id, is what the child tables below point at.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thing_name` TEXT NOT NULL, `is_matter` INTEGER NOT NULL, `user_index` INTEGER NOT NULL, `name` TEXT NOT NULL, `user_status` INTEGER NOT NULL, `user_type` INTEGER NOT NULL, `credential_rule` INTEGER NOT NULL, `week_day_schedule_list_count` INTEGER NOT NULL, `year_day_schedule_list_count` INTEGER NOT NULL)");
        // This unique index is required: SQLite only allows a foreign key to target a column set
        // that is a primary key or has a unique index, and without it writes to credential or the
        // schedule tables would fail with a foreign key mismatch. It also rejects a second user
        // with the same thing_name and user_index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_thing_name_user_index` ON `user` (`thing_name`, `user_index`)");
        // With foreign keys enabled in onOpen, inserting a credential whose (thing_name,
        // user_index) has no user row fails. Deleting user ("lockA", 3), for example, also deletes
        // every credential with thing_name "lockA" and user_index 3.
        db.execSQL("CREATE TABLE IF NOT EXISTS `credential` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thing_name` TEXT NOT NULL, `format` INTEGER NOT NULL, `index` INTEGER NOT NULL, `user_index` INTEGER NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `code` BLOB NOT NULL, `code_string` TEXT NOT NULL, FOREIGN KEY(`thing_name`, `user_index`) REFERENCES `user`(`thing_name`, `user_index`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique, so one user can own many credentials; it lets the cascade and per-user
        // lookups find children without a full scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_credential_thing_name_user_index` ON `credential` (`thing_name`, `user_index`)");
        // Same cascade rule as credential: week-day rows live only as long as the user they belong
        // to.
        db.execSQL("CREATE TABLE IF NOT EXISTS `week_day_schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thing_name` TEXT NOT NULL, `user_index` INTEGER NOT NULL, `status` INTEGER NOT NULL, `day_mask` INTEGER NOT NULL, `start_hour` INTEGER NOT NULL, `start_minute` INTEGER NOT NULL, `end_hour` INTEGER NOT NULL, `end_minute` INTEGER NOT NULL, FOREIGN KEY(`thing_name`, `user_index`) REFERENCES `user`(`thing_name`, `user_index`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_week_day_schedule_thing_name_user_index` ON `week_day_schedule` (`thing_name`, `user_index`)");
        // `start` and `end` are quoted as keywords; rows cascade away with their user exactly like
        // week_day_schedule.
        db.execSQL("CREATE TABLE IF NOT EXISTS `year_day_schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thing_name` TEXT NOT NULL, `user_index` INTEGER NOT NULL, `status` INTEGER NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, FOREIGN KEY(`thing_name`, `user_index`) REFERENCES `user`(`thing_name`, `user_index`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_year_day_schedule_thing_name_user_index` ON `year_day_schedule` (`thing_name`, `user_index`)");
        // thing_name and bind_thing_name may be null here, unlike most other tables, so a row can
        // exist before it is linked to anything.
        db.execSQL("CREATE TABLE IF NOT EXISTS `accessory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bind_thing_name` TEXT, `thing_name` TEXT, `device_name` TEXT NOT NULL, `active_mode` TEXT NOT NULL, `model` TEXT NOT NULL, `uuid` TEXT NOT NULL, `mac_address` TEXT NOT NULL, `key_one` TEXT NOT NULL, `key_two` TEXT NOT NULL, `broadcast_name` TEXT NOT NULL, `ssid` TEXT, `syncing` INTEGER)");
        // Makes uuid the natural key: SQLite rejects a second accessory with an equal uuid unless
        // the writing statement resolves the conflict another way.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_accessory_uuid` ON `accessory` (`uuid`)");
        // Unlike the other tables, the key is the text macAddress with no surrogate id, so each
        // MAC address can appear only once. device_name defaults to an empty string when an insert
        // omits it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `old_device` (`macAddress` TEXT NOT NULL, `display_name` TEXT NOT NULL, `device_name` TEXT NOT NULL DEFAULT '', `key_one` TEXT NOT NULL, `key_two` TEXT NOT NULL, `one_off_token` TEXT NOT NULL, `token` TEXT NOT NULL, `is_owner_token` INTEGER NOT NULL, `token_name` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `update_at` INTEGER NOT NULL, `adminCode` TEXT, `permission` TEXT, `is_auto_unlock_on` INTEGER NOT NULL, `is_enter_notify` INTEGER NOT NULL DEFAULT false, `is_exit_notify` INTEGER NOT NULL DEFAULT false, `latitude` REAL, `longitude` REAL, `shared_from_user` TEXT, `model` TEXT, `display_index` INTEGER NOT NULL, PRIMARY KEY(`macAddress`))");
        // room_master_table row 42 stores the schema identity that RoomOpenHelper reads on later
        // opens; a stored value that matches neither expected hash makes opening fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7333dc55857fce9aae77d3d8548890d4')");
      }

      // Used when Room resets the database instead of migrating it. After the tables are dropped,
      // each registered callback is told through onDestructiveMigration.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `device`");
        db.execSQL("DROP TABLE IF EXISTS `access`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `credential`");
        db.execSQL("DROP TABLE IF EXISTS `week_day_schedule`");
        db.execSQL("DROP TABLE IF EXISTS `year_day_schedule`");
        db.execSQL("DROP TABLE IF EXISTS `accessory`");
        db.execSQL("DROP TABLE IF EXISTS `old_device`");
        // The list is copied into a local before the null check so the loop works on one
        // consistent reference.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event to the registered
      // callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration, and the order matters: the connection
      // is recorded first, then foreign keys are switched on, then change tracking is prepared,
      // and only then do user callbacks see the database.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Records the live connection on the RoomDatabase so later queries and transactions go
        // through it.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker for this connection so writes to the listed tables can
        // be detected.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step; it removes FTS content-sync triggers so migration SQL does
      // not fire them.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs to happen after migrations; schema checking is done separately in
      // onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares the real schema with the one this class expects, one table at a time, in the same
      // order as createAllTables. For each table it builds the expected TableInfo, reads the
      // actual one from SQLite and compares them. The first mismatch returns a failed result whose
      // text shows both shapes, and RoomOpenHelper treats that as a broken migration.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Sized 35 to match the 35 columns put below. Each Column takes the name, the SQL type, a
        // not-null flag, the position in the primary key (1 for id, 0 for the rest), the default
        // text and where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(35);
        _columnsDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("device_name", new TableInfo.Column("device_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("key_one", new TableInfo.Column("key_one", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("key_two", new TableInfo.Column("key_two", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("permanent_token", new TableInfo.Column("permanent_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("is_owner_token", new TableInfo.Column("is_owner_token", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("permission", new TableInfo.Column("permission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("is_share", new TableInfo.Column("is_share", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("shared_from_name", new TableInfo.Column("shared_from_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("admin_code", new TableInfo.Column("admin_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("thing_name", new TableInfo.Column("thing_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("serial_number", new TableInfo.Column("serial_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("active_mode", new TableInfo.Column("active_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("broadcast_name", new TableInfo.Column("broadcast_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("gateway_token", new TableInfo.Column("gateway_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("syncing", new TableInfo.Column("syncing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("is_auto_unlock_on", new TableInfo.Column("is_auto_unlock_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default text "false" must mirror the DEFAULT false clause in createAllTables;
        // changing one without the other makes validation report a mismatch.
        _columnsDevice.put("is_enter_notify", new TableInfo.Column("is_enter_notify", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("is_exit_notify", new TableInfo.Column("is_exit_notify", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("peripheral_thing_name", new TableInfo.Column("peripheral_thing_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("peripheral_device_name", new TableInfo.Column("peripheral_device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("gateway_thing_name", new TableInfo.Column("gateway_thing_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("gateway_device_name", new TableInfo.Column("gateway_device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("user_credential_hash", new TableInfo.Column("user_credential_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("ble_user_hash", new TableInfo.Column("ble_user_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // device declares no foreign keys and no indices, so both sets are empty, and an extra
        // index on the real table would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        // Reads columns, foreign keys and indices of the real device table from SQLite for
        // comparison.
        final TableInfo _existingDevice = TableInfo.read(db, "device");
        // Returning here stops validation at the first bad table, so a later table's problems only
        // show up once this one passes.
        if (!_infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "device(com.vellemex.ikeyconnect.data.local.Device).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // 17 entries for the 17 access columns; only week_days, from, to, schedule_from,
        // schedule_to and notify_when_use may be null.
        final HashMap<String, TableInfo.Column> _columnsAccess = new HashMap<String, TableInfo.Column>(17);
        _columnsAccess.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccess.put("thing_name", new TableInfo.Column("thing_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccess.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccess.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccess.put("is_enable", new TableInfo.Column("is_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccess.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccess.put("code_byte_array", new TableInfo.Column("code_byte_array", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccess.put("schedule_type", new TableInfo.Column("schedule_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccess.put("week_days", new TableInfo.Column("week_days", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccess.put("from", new TableInfo.Column("from", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccess.put("to", new TableInfo.Column("to", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccess.put("schedule_from", new TableInfo.Column("schedule_from", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccess.put("schedule_to", new TableInfo.Column("schedule_to", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccess.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccess.put("name_len", new TableInfo.Column("name_len", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccess.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccess.put("notify_when_use", new TableInfo.Column("notify_when_use", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccess = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccess = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccess = new TableInfo("access", _columnsAccess, _foreignKeysAccess, _indicesAccess);
        final TableInfo _existingAccess = TableInfo.read(db, "access");
        if (!_infoAccess.equals(_existingAccess)) {
          return new RoomOpenHelper.ValidationResult(false, "access(com.vellemex.ikeyconnect.data.local.LocalAccess).\n"
                  + " Expected:\n" + _infoAccess + "\n"
                  + " Found:\n" + _existingAccess);
        }
        // Ten columns, all NOT NULL, matching the user CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(10);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("thing_name", new TableInfo.Column("thing_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_matter", new TableInfo.Column("is_matter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_index", new TableInfo.Column("user_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_status", new TableInfo.Column("user_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_type", new TableInfo.Column("user_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("credential_rule", new TableInfo.Column("credential_rule", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("week_day_schedule_list_count", new TableInfo.Column("week_day_schedule_list_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("year_day_schedule_list_count", new TableInfo.Column("year_day_schedule_list_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // The index must be recorded as unique, over thing_name then user_index, both ascending,
        // or the existing unique index will not compare equal.
        _indicesUser.add(new TableInfo.Index("index_user_thing_name_user_index", true, Arrays.asList("thing_name", "user_index"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.vellemex.ikeyconnect.data.local.LocalUser).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Nine credential columns; code is checked as BLOB and code_string as TEXT.
        final HashMap<String, TableInfo.Column> _columnsCredential = new HashMap<String, TableInfo.Column>(9);
        _columnsCredential.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredential.put("thing_name", new TableInfo.Column("thing_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredential.put("format", new TableInfo.Column("format", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredential.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredential.put("user_index", new TableInfo.Column("user_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredential.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredential.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredential.put("code", new TableInfo.Column("code", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredential.put("code_string", new TableInfo.Column("code_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCredential = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns, so this matches CASCADE on delete and NO
        // ACTION on update from the CREATE statement.
        _foreignKeysCredential.add(new TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", Arrays.asList("thing_name", "user_index"), Arrays.asList("thing_name", "user_index")));
        final HashSet<TableInfo.Index> _indicesCredential = new HashSet<TableInfo.Index>(1);
        // false marks the child index as non-unique, unlike the index on user.
        _indicesCredential.add(new TableInfo.Index("index_credential_thing_name_user_index", false, Arrays.asList("thing_name", "user_index"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCredential = new TableInfo("credential", _columnsCredential, _foreignKeysCredential, _indicesCredential);
        final TableInfo _existingCredential = TableInfo.read(db, "credential");
        if (!_infoCredential.equals(_existingCredential)) {
          return new RoomOpenHelper.ValidationResult(false, "credential(com.vellemex.ikeyconnect.data.local.LocalCredential).\n"
                  + " Expected:\n" + _infoCredential + "\n"
                  + " Found:\n" + _existingCredential);
        }
        // Same shape of check as credential: nine columns, one cascading foreign key to user and
        // one non-unique index.
        final HashMap<String, TableInfo.Column> _columnsWeekDaySchedule = new HashMap<String, TableInfo.Column>(9);
        _columnsWeekDaySchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekDaySchedule.put("thing_name", new TableInfo.Column("thing_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekDaySchedule.put("user_index", new TableInfo.Column("user_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekDaySchedule.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekDaySchedule.put("day_mask", new TableInfo.Column("day_mask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekDaySchedule.put("start_hour", new TableInfo.Column("start_hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekDaySchedule.put("start_minute", new TableInfo.Column("start_minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekDaySchedule.put("end_hour", new TableInfo.Column("end_hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeekDaySchedule.put("end_minute", new TableInfo.Column("end_minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeekDaySchedule = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWeekDaySchedule.add(new TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", Arrays.asList("thing_name", "user_index"), Arrays.asList("thing_name", "user_index")));
        final HashSet<TableInfo.Index> _indicesWeekDaySchedule = new HashSet<TableInfo.Index>(1);
        _indicesWeekDaySchedule.add(new TableInfo.Index("index_week_day_schedule_thing_name_user_index", false, Arrays.asList("thing_name", "user_index"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoWeekDaySchedule = new TableInfo("week_day_schedule", _columnsWeekDaySchedule, _foreignKeysWeekDaySchedule, _indicesWeekDaySchedule);
        final TableInfo _existingWeekDaySchedule = TableInfo.read(db, "week_day_schedule");
        if (!_infoWeekDaySchedule.equals(_existingWeekDaySchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "week_day_schedule(com.vellemex.ikeyconnect.data.local.LocalWeekDaySchedule).\n"
                  + " Expected:\n" + _infoWeekDaySchedule + "\n"
                  + " Found:\n" + _existingWeekDaySchedule);
        }
        // Six columns with start and end as NOT NULL integers, plus the same foreign key and index
        // pattern as the other user children.
        final HashMap<String, TableInfo.Column> _columnsYearDaySchedule = new HashMap<String, TableInfo.Column>(6);
        _columnsYearDaySchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearDaySchedule.put("thing_name", new TableInfo.Column("thing_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearDaySchedule.put("user_index", new TableInfo.Column("user_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearDaySchedule.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearDaySchedule.put("start", new TableInfo.Column("start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearDaySchedule.put("end", new TableInfo.Column("end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYearDaySchedule = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysYearDaySchedule.add(new TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", Arrays.asList("thing_name", "user_index"), Arrays.asList("thing_name", "user_index")));
        final HashSet<TableInfo.Index> _indicesYearDaySchedule = new HashSet<TableInfo.Index>(1);
        _indicesYearDaySchedule.add(new TableInfo.Index("index_year_day_schedule_thing_name_user_index", false, Arrays.asList("thing_name", "user_index"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoYearDaySchedule = new TableInfo("year_day_schedule", _columnsYearDaySchedule, _foreignKeysYearDaySchedule, _indicesYearDaySchedule);
        final TableInfo _existingYearDaySchedule = TableInfo.read(db, "year_day_schedule");
        if (!_infoYearDaySchedule.equals(_existingYearDaySchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "year_day_schedule(com.vellemex.ikeyconnect.data.local.LocalYearDaySchedule).\n"
                  + " Expected:\n" + _infoYearDaySchedule + "\n"
                  + " Found:\n" + _existingYearDaySchedule);
        }
        // 13 accessory columns; bind_thing_name, thing_name, ssid and syncing are the nullable
        // ones.
        final HashMap<String, TableInfo.Column> _columnsAccessory = new HashMap<String, TableInfo.Column>(13);
        _columnsAccessory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessory.put("bind_thing_name", new TableInfo.Column("bind_thing_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessory.put("thing_name", new TableInfo.Column("thing_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessory.put("device_name", new TableInfo.Column("device_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessory.put("active_mode", new TableInfo.Column("active_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessory.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessory.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessory.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessory.put("key_one", new TableInfo.Column("key_one", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessory.put("key_two", new TableInfo.Column("key_two", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessory.put("broadcast_name", new TableInfo.Column("broadcast_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessory.put("ssid", new TableInfo.Column("ssid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessory.put("syncing", new TableInfo.Column("syncing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessory = new HashSet<TableInfo.Index>(1);
        // Recorded as a unique single-column index on uuid to match index_accessory_uuid.
        _indicesAccessory.add(new TableInfo.Index("index_accessory_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoAccessory = new TableInfo("accessory", _columnsAccessory, _foreignKeysAccessory, _indicesAccessory);
        final TableInfo _existingAccessory = TableInfo.read(db, "accessory");
        if (!_infoAccessory.equals(_existingAccessory)) {
          return new RoomOpenHelper.ValidationResult(false, "accessory(com.vellemex.ikeyconnect.data.local.Accessory).\n"
                  + " Expected:\n" + _infoAccessory + "\n"
                  + " Found:\n" + _existingAccessory);
        }
        // 21 columns for old_device, the only table whose key is not an integer id.
        final HashMap<String, TableInfo.Column> _columnsOldDevice = new HashMap<String, TableInfo.Column>(21);
        // The 1 marks macAddress as the first and only primary key column.
        _columnsOldDevice.put("macAddress", new TableInfo.Column("macAddress", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is the two-character SQL literal '' as written in the CREATE statement, not
        // an empty Java string.
        _columnsOldDevice.put("device_name", new TableInfo.Column("device_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("key_one", new TableInfo.Column("key_one", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("key_two", new TableInfo.Column("key_two", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("one_off_token", new TableInfo.Column("one_off_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("is_owner_token", new TableInfo.Column("is_owner_token", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("token_name", new TableInfo.Column("token_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("adminCode", new TableInfo.Column("adminCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("permission", new TableInfo.Column("permission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("is_auto_unlock_on", new TableInfo.Column("is_auto_unlock_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("is_enter_notify", new TableInfo.Column("is_enter_notify", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("is_exit_notify", new TableInfo.Column("is_exit_notify", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("shared_from_user", new TableInfo.Column("shared_from_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOldDevice.put("display_index", new TableInfo.Column("display_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOldDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOldDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOldDevice = new TableInfo("old_device", _columnsOldDevice, _foreignKeysOldDevice, _indicesOldDevice);
        final TableInfo _existingOldDevice = TableInfo.read(db, "old_device");
        if (!_infoOldDevice.equals(_existingOldDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "old_device(com.vellemex.ikeyconnect.data.local.OldDevice).\n"
                  + " Expected:\n" + _infoOldDevice + "\n"
                  + " Found:\n" + _existingOldDevice);
        }
        // Reached only when all eight tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7333dc55857fce9aae77d3d8548890d4", "4c44302b04ff7475fefe51d5931d1e41");
    // Builds the helper configuration from the Room config's context and file name and attaches
    // the callback above. allowDataLossOnRecovery(false) stops the helper from deleting the file
    // to recover from an open failure.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).allowDataLossOnRecovery(false).build();
    // The factory comes from the database builder, so the concrete SQLite implementation is chosen
    // outside this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties every table in one transaction, with the foreign keys checked only at its end.
   */
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless main-thread queries were allowed,
    // because this work blocks on disk I/O.
    super.assertNotMainThread();
    // Opening the writable database first makes sure onOpen has run and foreign keys are enabled
    // before the deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Postpones foreign-key checks until commit, so an intermediate state with orphaned child
      // rows cannot abort the transaction. SQLite turns this setting off again when the
      // transaction ends.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `device`");
      _db.execSQL("DELETE FROM `access`");
      // The child tables are emptied before user, so the cascade from user finds nothing left to
      // delete. Because DELETE does not reset sqlite_sequence, new rows keep getting ids above the
      // old maximum.
      _db.execSQL("DELETE FROM `credential`");
      _db.execSQL("DELETE FROM `week_day_schedule`");
      _db.execSQL("DELETE FROM `year_day_schedule`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `accessory`");
      _db.execSQL("DELETE FROM `old_device`");
      // Without this call endTransaction rolls back, and every table keeps its rows if any DELETE
      // threw.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed even on failure; the cleanup steps below
      // still run afterwards.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If this method was called within an outer
      // transaction, endTransaction leaves that one open and the vacuum is skipped rather than
      // failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No automatic migrations are declared, so only explicitly registered migrations, or a
   * destructive reset, can move an older file to version 3.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Empty because there are no automatic migrations that would need a spec object.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Lists the six DAO types that have implementations, each with an empty list, meaning none of
   * them depends on a type converter that the builder must supply.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocalDeviceDao.class, Collections.emptyList());
    _typeConvertersMap.put(AccessoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(LocalAccessDao.class, Collections.emptyList());
    _typeConvertersMap.put(LockDataSource.class, Collections.emptyList());
    _typeConvertersMap.put(CredentialDao.class, Collections.emptyList());
    _typeConvertersMap.put(OldDeviceDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Lazy, thread-safe accessor returning an AccessoryDaoImpl bound to this database; every call
   * after the first returns that same instance.
   */
  @Override
  public AccessoryDao deviceDao() {
    // Fast path with no locking once the volatile field has been published.
    if (_accessoryDao != null) {
      return _accessoryDao;
    } else {
      // Checked again under the lock because another thread may have created the instance between
      // the first check and acquiring the lock; this keeps it to a single instance.
      synchronized(this) {
        if(_accessoryDao == null) {
          _accessoryDao = new AccessoryDaoImpl(this);
        }
        return _accessoryDao;
      }
    }
  }

  /**
   * Same double-checked pattern; the shared instance here is a DeviceDaoImpl.
   */
  @Override
  public LocalDeviceDao userDao() {
    if (_localDeviceDao != null) {
      return _localDeviceDao;
    } else {
      synchronized(this) {
        if(_localDeviceDao == null) {
          _localDeviceDao = new DeviceDaoImpl(this);
        }
        return _localDeviceDao;
      }
    }
  }

  /**
   * Same double-checked pattern, creating one LocalAccessDaoImpl on first use.
   */
  @Override
  public LocalAccessDao accessDao() {
    if (_localAccessDao != null) {
      return _localAccessDao;
    } else {
      synchronized(this) {
        if(_localAccessDao == null) {
          _localAccessDao = new LocalAccessDaoImpl(this);
        }
        return _localAccessDao;
      }
    }
  }

  /**
   * Same double-checked pattern, creating one CredentialDaoImpl on first use.
   */
  @Override
  public CredentialDao credentialDao() {
    if (_credentialDao != null) {
      return _credentialDao;
    } else {
      synchronized(this) {
        if(_credentialDao == null) {
          _credentialDao = new CredentialDaoImpl(this);
        }
        return _credentialDao;
      }
    }
  }

  /**
   * Same double-checked pattern; the returned LockDataSource is a ScheduleUserDao built with this
   * database.
   */
  @Override
  public LockDataSource weekDayScheduleDao() {
    if (_scheduleUserDao != null) {
      return _scheduleUserDao;
    } else {
      synchronized(this) {
        if(_scheduleUserDao == null) {
          _scheduleUserDao = new ScheduleUserDao(this);
        }
        return _scheduleUserDao;
      }
    }
  }

  /**
   * Same double-checked pattern; the instance returned as OldDeviceDao is an OldDeviceDaoImpl.
   */
  @Override
  public OldDeviceDao yearDayScheduleDao() {
    if (_oldDeviceDao != null) {
      return _oldDeviceDao;
    } else {
      synchronized(this) {
        if(_oldDeviceDao == null) {
          _oldDeviceDao = new OldDeviceDaoImpl(this);
        }
        return _oldDeviceDao;
      }
    }
  }
}
