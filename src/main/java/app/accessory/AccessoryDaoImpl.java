/*
 * Reads and writes rows of the SQLite table accessory through Room, converting each row's thirteen
 * columns to and from Accessory objects. Writes go through adapters and shared statements built
 * once in the constructor on one RoomDatabase. Reads acquire a pooled RoomSQLiteQuery, walk the
 * cursor that l1_2.j returns, and close and release both in finally blocks. Methods that return
 * Accessory, a list, a long or void do their work on the calling thread. Methods that return d_2
 * run no SQL in their own bodies; they build a callable around this DAO and their arguments. Each
 * write shown here runs in its own transaction, which commits only if setTransactionSuccessful was
 * reached before endTransaction.
 */
package app.accessory;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.shared.l1_2;
import ui.helpers.h_2;
import jg.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and assigned once in the constructor, so the only state that changes
 * between calls lives in the database and in Room's helper objects.
 */
public final class AccessoryDaoImpl implements AccessoryDao {

    /**
     * Every helper below is bound to this database. It and the helpers are public, and the
     * callables built by the d_2-returning methods are handed this DAO instance.
     */
    public final RoomDatabase database;

    /**
     * Used by insert, which acquires, binds, executes and releases it within one transaction for a
     * single Accessory.
     */
    public final InsertAdapter __insertionAdapterOfAccessory;

    /**
     * Used by deleteAccessory through handle. It binds only the id, so the other field values of
     * the passed Accessory have no effect on which row is removed.
     */
    public final DeleteAdapter __deletionAdapterOfAccessory;

    /**
     * Used by replace through handle; it rewrites every column of the row that has the entity's
     * id.
     */
    public final UpdateAdapter __updateAdapterOfAccessory;

    /**
     * Each SharedSQLiteStatement field wraps one fixed SQL string. Room compiles it on the first
     * acquire and hands back the same compiled statement while it is free, so every acquire must
     * be matched by a release.
     */
    public final UpdateMacAddressStatement updateMacAddressStatement;

    public final UpdateSsidStatement updateSsidStatement;

    /**
     * Matches on the current mac_address and rewrites mac_address in the same UPDATE, so after it
     * runs the row is found under the new address and no longer under the old one.
     */
    public final UpdateKeysStatement updateKeysStatement;

    public final DeleteByBindThingName deleteByBindThingNameStatement;

    public final DeleteAllStatement deleteAllStatement;

    public final DeleteWithoutThingName deleteWithoutThingNameStatement;

    /**
     * Only constructs the helpers against the given database. No SQL runs here, because Room
     * compiles a statement the first time it is acquired.
     */
    public AccessoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfAccessory = new InsertAdapter(database);
        this.__deletionAdapterOfAccessory = new DeleteAdapter(database);
        this.__updateAdapterOfAccessory = new UpdateAdapter(database);
        this.updateMacAddressStatement = new UpdateMacAddressStatement(database);
        this.updateSsidStatement = new UpdateSsidStatement(database);
        this.updateKeysStatement = new UpdateKeysStatement(database);
        new DeleteByThingName(database);
        this.deleteByBindThingNameStatement = new DeleteByBindThingName(database);
        this.deleteAllStatement = new DeleteAllStatement(database);
        this.deleteWithoutThingNameStatement = new DeleteWithoutThingName(database);
    }

    // -------------------------------------------------------------
    //                     Public API
    // -------------------------------------------------------------

    @Override
    public d_2 countAll() {
        // Builds the callable with a reference to this DAO and passes it to a new d_2; this method
        // body runs no query itself.
        final AccessoryResetCallable callable = new AccessoryResetCallable(this);
        return new d_2(callable);
    }

    /**
     * Synchronous full-row update. The update adapter binds all thirteen fields and then the id
     * again for its WHERE clause, so an entity whose id has no row changes nothing and inserts
     * nothing. If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
     * work back.
     */
    @Override
    public void replace(Accessory accessory) {
        // The check runs before beginTransaction, so a call from a context Room rejects fails
        // before any transaction is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__updateAdapterOfAccessory.handle(accessory);
            this.database.setTransactionSuccessful();
        } finally {
            // This runs on success and on exception alike; it commits only if
            // setTransactionSuccessful was reached.
            this.database.endTransaction();
        }
    }

    @Override
    public d_2 update(Accessory entity) {
        // The entity goes to the callable unchanged, and this body runs no SQL.
        final ThingInsertTask callable = new ThingInsertTask(this, entity);
        return new d_2(callable);
    }

    @Override
    public d_2 deleteAll() {
        // Same pattern as countAll: the callable receives this DAO, and the body itself touches no
        // table.
        final AccessoryCleanupCallable callable = new AccessoryCleanupCallable(this);
        return new d_2(callable);
    }

    @Override
    public d_2 deleteByThingName(String thingName) {
        // The name is passed through unchanged, null included; nothing is bound here.
        final DeleteByNameTask callable = new DeleteByNameTask(this, thingName);
        return new d_2(callable);
    }

    /**
     * Returns the rowid that executeInsert reports. With an Accessory whose id is 0, nullif turns
     * the id into NULL, so the returned value is the rowid SQLite chose for the new row.
     */
    @Override
    public long insert(Accessory a) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long result;
        try {
            // The adapter's compiled statement is acquired here. The inner finally returns it even
            // when bind or executeInsert throws, so a failed insert does not leave the statement
            // held.
            final SupportSQLiteStatement _stmt = this.__insertionAdapterOfAccessory.acquire();
            try {
                this.__insertionAdapterOfAccessory.bind(_stmt, a);
                // executeInsert returns the rowid of the inserted row, or -1 if no row was
                // inserted.
                result = _stmt.executeInsert();
            } finally {
                this.__insertionAdapterOfAccessory.release(_stmt);
            }
            // This is reached only if executeInsert returned without throwing. An exception skips
            // it, and the outer endTransaction then rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        // result has been assigned on every path that arrives here, because any throw inside the
        // try leaves the method before this return.
        return result;
    }

    @Override
    public d_2 updateByKeys(String oldKey, String newKey) {
        // Both keys reach the callable in the order they were received; this body runs no SQL.
        final ThreeStringUpdateTask callable = new ThreeStringUpdateTask(this, oldKey, newKey);
        return new d_2(callable);
    }

    @Override
    public d_2 deleteAllIn(List list) {
        // The list is handed straight to the callable's constructor.
        final DeleteAccessoriesCallable callable = new DeleteAccessoriesCallable(this, list);
        return new d_2(callable);
    }

    /**
     * Returns the first row whose mac_address equals the argument, or null if no row matches. The
     * argument is compared with mac_address, not with bind_thing_name.
     */
    @Override
    public Accessory getByBindThingName(String name) {
        final String sql = "SELECT * FROM accessory WHERE mac_address = ?";
        // Takes a pooled query sized for one bound argument. The finally block below returns it to
        // the pool.
        final RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        // A null argument binds SQL NULL. In SQLite, mac_address = NULL is never true, so a null
        // argument makes this method return null.
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        // The check runs after binding and before the query, so a rejected calling context fails
        // before any cursor is opened.
        this.database.assertNotSuspendingTransaction();
        // The cursor is opened before the try, so the finally block only closes a cursor that
        // exists.
        final Cursor _cursor = l1_2.j(database, statement);
        try {
            // All thirteen column indices are found once, before any row is read. Each name must
            // match a column of the accessory table.
            final int _cursorIndexOfId = h_2.o(_cursor, "id");
            final int _cursorIndexOfBindThingName = h_2.o(_cursor, "bind_thing_name");
            final int _cursorIndexOfThingName = h_2.o(_cursor, "thing_name");
            final int _cursorIndexOfDeviceName = h_2.o(_cursor, "device_name");
            final int _cursorIndexOfActiveMode = h_2.o(_cursor, "active_mode");
            final int _cursorIndexOfModel = h_2.o(_cursor, "model");
            final int _cursorIndexOfUuid = h_2.o(_cursor, "uuid");
            final int _cursorIndexOfMacAddress = h_2.o(_cursor, "mac_address");
            final int _cursorIndexOfKeyOne = h_2.o(_cursor, "key_one");
            final int _cursorIndexOfKeyTwo = h_2.o(_cursor, "key_two");
            final int _cursorIndexOfBroadcastName = h_2.o(_cursor, "broadcast_name");
            final int _cursorIndexOfSsid = h_2.o(_cursor, "ssid");
            final int _cursorIndexOfSyncing = h_2.o(_cursor, "syncing");
            // Stays null when the cursor has no rows, and that null is what the caller receives
            // when nothing matches.
            Accessory _result = null;
            // moveToFirst returns false on an empty cursor. If several rows share a mac_address,
            // only the first one the query yields is mapped, and with no ORDER BY SQLite decides
            // which row that is.
            if (_cursor.moveToFirst()) {

                final int _tmpId;
                // The id is read with getInt, so it arrives as a 32-bit Java int.
                _tmpId = _cursor.getInt(_cursorIndexOfId);

                // ---------- bindThingName ----------
                final String _tmpBindThingName;
                // Each text column is tested with isNull first, so a SQL NULL becomes a Java null
                // in that field of the Accessory.
                if (_cursor.isNull(_cursorIndexOfBindThingName)) {
                    _tmpBindThingName = null;
                } else {
                    _tmpBindThingName = _cursor.getString(_cursorIndexOfBindThingName);
                }

                // ---------- thingName ----------
                final String _tmpThingName;
                if (_cursor.isNull(_cursorIndexOfThingName)) {
                    _tmpThingName = null;
                } else {
                    _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
                }

                // ---------- deviceName ----------
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }

                // ---------- activeMode ----------
                final String _tmpActiveMode;
                if (_cursor.isNull(_cursorIndexOfActiveMode)) {
                    _tmpActiveMode = null;
                } else {
                    _tmpActiveMode = _cursor.getString(_cursorIndexOfActiveMode);
                }

                // ---------- model ----------
                final String _tmpModel;
                if (_cursor.isNull(_cursorIndexOfModel)) {
                    _tmpModel = null;
                } else {
                    _tmpModel = _cursor.getString(_cursorIndexOfModel);
                }

                // ---------- uuid ----------
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }

                // ---------- macAddress ----------
                final String _tmpMacAddress;
                if (_cursor.isNull(_cursorIndexOfMacAddress)) {
                    _tmpMacAddress = null;
                } else {
                    _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
                }

                // ---------- keyOne ----------
                final String _tmpKeyOne;
                if (_cursor.isNull(_cursorIndexOfKeyOne)) {
                    _tmpKeyOne = null;
                } else {
                    _tmpKeyOne = _cursor.getString(_cursorIndexOfKeyOne);
                }

                // ---------- keyTwo ----------
                final String _tmpKeyTwo;
                if (_cursor.isNull(_cursorIndexOfKeyTwo)) {
                    _tmpKeyTwo = null;
                } else {
                    _tmpKeyTwo = _cursor.getString(_cursorIndexOfKeyTwo);
                }

                // ---------- broadcastName ----------
                final String _tmpBroadcastName;
                if (_cursor.isNull(_cursorIndexOfBroadcastName)) {
                    _tmpBroadcastName = null;
                } else {
                    _tmpBroadcastName = _cursor.getString(_cursorIndexOfBroadcastName);
                }

                // ---------- ssid ----------
                final String _tmpSsid;
                if (_cursor.isNull(_cursorIndexOfSsid)) {
                    _tmpSsid = null;
                } else {
                    _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
                }

                // ---------- syncing (Int?) ----------
                final Integer _tmpSyncing;
                // syncing is stored as an integer. NULL has to be caught before getInt, because a
                // primitive int cannot represent NULL and would not distinguish it from 0.
                if (_cursor.isNull(_cursorIndexOfSyncing)) {
                    _tmpSyncing = null;
                } else {
                    // The conversion below maps any nonzero value to true: a stored 2 reads as
                    // true, 0 as false, and NULL as null.
                    _tmpSyncing = _cursor.getInt(_cursorIndexOfSyncing);
                }

                // Convert to nullable Boolean
                final Boolean _tmpSyncingAsInt = (_tmpSyncing == null)
                        ? null
                        : Boolean.valueOf(_tmpSyncing != 0);

                // ---------- Construct the entity ----------
                _result = new Accessory(
                        _tmpId,
                        _tmpBindThingName,
                        _tmpThingName,
                        _tmpDeviceName,
                        _tmpActiveMode,
                        _tmpModel,
                        _tmpUuid,
                        _tmpMacAddress,
                        _tmpKeyOne,
                        _tmpKeyTwo,
                        _tmpBroadcastName,
                        _tmpSsid,
                        _tmpSyncingAsInt
                );
            }
            // The finally block below closes the cursor and releases the query before this value
            // reaches the caller.
            return _result;

        } finally {
            // The cursor is closed first and the query released after it. Both steps run even if
            // mapping a row threw.
            _cursor.close();
            statement.release();
        }
    }


    /**
     * Uses the same row mapping as getByBindThingName but filters on the uuid column. The argument
     * is compared with uuid, not with the integer id column.
     */
    @Override
    public Accessory getById(String id) {
        final String sql = "SELECT * FROM accessory WHERE uuid = ?";
        // The query is sized for its single placeholder; the count passed to acquire must match
        // the number of ? marks.
        final RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        // A null id binds NULL, and uuid = NULL matches no row, so the method then returns null.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }

        // This is the same guard as in the other reads, placed before the cursor opens.
        database.assertNotSuspendingTransaction();
        Cursor _cursor = l1_2.j(database, statement);

        try {
            // ---------------------------------------------------------------------
            // Resolve column indices
            // ---------------------------------------------------------------------
            final int _cursorIndexOfId = h_2.o(_cursor, "id");
            final int _cursorIndexOfBindThingName = h_2.o(_cursor, "bind_thing_name");
            final int _cursorIndexOfThingName = h_2.o(_cursor, "thing_name");
            final int _cursorIndexOfDeviceName = h_2.o(_cursor, "device_name");
            final int _cursorIndexOfActiveMode = h_2.o(_cursor, "active_mode");
            final int _cursorIndexOfModel = h_2.o(_cursor, "model");
            final int _cursorIndexOfUuid = h_2.o(_cursor, "uuid");
            final int _cursorIndexOfMacAddress = h_2.o(_cursor, "mac_address");
            final int _cursorIndexOfKeyOne = h_2.o(_cursor, "key_one");
            final int _cursorIndexOfKeyTwo = h_2.o(_cursor, "key_two");
            final int _cursorIndexOfBroadcastName = h_2.o(_cursor, "broadcast_name");
            final int _cursorIndexOfSsid = h_2.o(_cursor, "ssid");
            final int _cursorIndexOfSyncing = h_2.o(_cursor, "syncing");

            // ---------------------------------------------------------------------
            // Attempt to fetch a single row
            // ---------------------------------------------------------------------
            Accessory _result = null;

            // An empty cursor leaves _result null. With duplicate uuids, only the first row SQLite
            // returns is mapped.
            if (_cursor.moveToFirst()) {

                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);

                // ---------- bindThingName ----------
                final String _tmpBindThingName;
                if (_cursor.isNull(_cursorIndexOfBindThingName)) {
                    _tmpBindThingName = null;
                } else {
                    _tmpBindThingName = _cursor.getString(_cursorIndexOfBindThingName);
                }

                // ---------- thingName ----------
                final String _tmpThingName;
                if (_cursor.isNull(_cursorIndexOfThingName)) {
                    _tmpThingName = null;
                } else {
                    _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
                }

                // ---------- deviceName ----------
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }

                // ---------- activeMode ----------
                final String _tmpActiveMode;
                if (_cursor.isNull(_cursorIndexOfActiveMode)) {
                    _tmpActiveMode = null;
                } else {
                    _tmpActiveMode = _cursor.getString(_cursorIndexOfActiveMode);
                }

                // ---------- model ----------
                final String _tmpModel;
                if (_cursor.isNull(_cursorIndexOfModel)) {
                    _tmpModel = null;
                } else {
                    _tmpModel = _cursor.getString(_cursorIndexOfModel);
                }

                // ---------- uuid ----------
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }

                // ---------- macAddress ----------
                final String _tmpMacAddress;
                if (_cursor.isNull(_cursorIndexOfMacAddress)) {
                    _tmpMacAddress = null;
                } else {
                    _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
                }

                // ---------- keyOne ----------
                final String _tmpKeyOne;
                if (_cursor.isNull(_cursorIndexOfKeyOne)) {
                    _tmpKeyOne = null;
                } else {
                    _tmpKeyOne = _cursor.getString(_cursorIndexOfKeyOne);
                }

                // ---------- keyTwo ----------
                final String _tmpKeyTwo;
                if (_cursor.isNull(_cursorIndexOfKeyTwo)) {
                    _tmpKeyTwo = null;
                } else {
                    _tmpKeyTwo = _cursor.getString(_cursorIndexOfKeyTwo);
                }

                // ---------- broadcastName ----------
                final String _tmpBroadcastName;
                if (_cursor.isNull(_cursorIndexOfBroadcastName)) {
                    _tmpBroadcastName = null;
                } else {
                    _tmpBroadcastName = _cursor.getString(_cursorIndexOfBroadcastName);
                }

                // ---------- ssid ----------
                final String _tmpSsid;
                if (_cursor.isNull(_cursorIndexOfSsid)) {
                    _tmpSsid = null;
                } else {
                    _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
                }

                // ---------- syncing (as nullable Integer → Boolean) ----------
                final Integer _tmpSyncingInt;
                // The NULL test must come before getInt, because the primitive it returns has no
                // NULL value.
                if (_cursor.isNull(_cursorIndexOfSyncing)) {
                    _tmpSyncingInt = null;
                } else {
                    // Examples: stored 0 becomes false, 1 becomes true, -1 becomes true, and NULL
                    // stays null.
                    _tmpSyncingInt = _cursor.getInt(_cursorIndexOfSyncing);
                }

                // Convert to nullable Boolean
                final Boolean _tmpSyncing = (_tmpSyncingInt == null)
                        ? null
                        : Boolean.valueOf(_tmpSyncingInt != 0);

                // ---------- Construct the entity ----------
                _result = new Accessory(
                        _tmpId,
                        _tmpBindThingName,
                        _tmpThingName,
                        _tmpDeviceName,
                        _tmpActiveMode,
                        _tmpModel,
                        _tmpUuid,
                        _tmpMacAddress,
                        _tmpKeyOne,
                        _tmpKeyTwo,
                        _tmpBroadcastName,
                        _tmpSsid,
                        _tmpSyncing
                );

            }

            // This is null when no row had the requested uuid.
            return _result;

        } finally {
            // Cleanup runs in the same order as the other single-row reads: the cursor is closed,
            // then the query goes back to the pool.
            _cursor.close();
            statement.release();
        }
    }

    /**
     * The task receives ssid first and mac second, which is the reverse of this method's parameter
     * order. Which SQL parameter each value fills is decided inside DeviceUpdateByNamesTask.
     */
    @Override
    public d_2 updateSsidByKeys(String mac, String ssid) {
        DeviceUpdateByNamesTask callable = new DeviceUpdateByNamesTask(this, ssid, mac);
        return new d_2(callable);
    }

    /**
     * Renames the accessory stored under macAddress, as the pairing handshake reports its name.
     */
    @Override
    public d_2 updateName(final String deviceName, final String macAddress) {
        // A new UpdateNameStatement is built on every call, so each returned callable holds its
        // own statement and does not share a field with other calls.
        final UpdateNameStatement statement = new UpdateNameStatement(this.database);
        // The lambda captures deviceName, macAddress and this DAO. Nothing inside it runs until
        // the callable is called.
        return new d_2(() -> {
            // The statement is acquired inside the callable, so its SQL is compiled when the
            // callable runs, not when updateName is called.
            final androidx.sqlite.db.SupportSQLiteStatement stmt = statement.acquire();
            // Parameter 1 gets deviceName and parameter 2 gets macAddress. Each null is bound as
            // SQL NULL.
            if (deviceName == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, deviceName);
            }
            if (macAddress == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, macAddress);
            }
            // The transaction covers only the execute step, which comes after both parameters are
            // bound.
            this.database.beginTransaction();
            try {
                // The affected-row count is discarded, so an update that matches zero rows
                // finishes the same way as one that changes a row.
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                // This commits if setTransactionSuccessful ran and rolls back otherwise. The
                // statement is released afterwards in the same finally, whether or not the update
                // threw.
                this.database.endTransaction();
                statement.release(stmt);
            }
            // The callable yields null, so success shows only as the absence of an exception.
            return null;
        });
    }

    @Override
    public d_2 deleteByKeys(String first, String second) {
        // The task receives second before first, which is the reverse of the parameter order. The
        // meaning of each position is fixed inside DeviceUpdateTask.
        DeviceUpdateTask callable = new DeviceUpdateTask(this, second, first);
        return new d_2(callable);
    }

    /**
     * Single-row lookup on thing_name. A null name binds NULL, and thing_name = NULL matches no
     * row, so rows whose thing_name is NULL cannot be fetched through this method.
     */
    @Override
    public Accessory getByThingName(String name) {
// 1) Build the SQL and bind parameters
        final String sql = "SELECT * FROM accessory WHERE thing_name = ?";
        final RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }

        // 2) Check the calling context and execute the query
        database.assertNotSuspendingTransaction();
        // The cursor is opened outside the try, so the finally only closes one that exists.
        final Cursor _cursor = l1_2.j(database, statement);

        try {
            // 3) Resolve column indices
            final int _cursorIndexOfId = h_2.o(_cursor, "id");
            final int _cursorIndexOfBindThingName = h_2.o(_cursor, "bind_thing_name");
            final int _cursorIndexOfThingName = h_2.o(_cursor, "thing_name");
            final int _cursorIndexOfDeviceName = h_2.o(_cursor, "device_name");
            final int _cursorIndexOfActiveMode = h_2.o(_cursor, "active_mode");
            final int _cursorIndexOfModel = h_2.o(_cursor, "model");
            final int _cursorIndexOfUuid = h_2.o(_cursor, "uuid");
            final int _cursorIndexOfMacAddress = h_2.o(_cursor, "mac_address");
            final int _cursorIndexOfKeyOne = h_2.o(_cursor, "key_one");
            final int _cursorIndexOfKeyTwo = h_2.o(_cursor, "key_two");
            final int _cursorIndexOfBroadcastName = h_2.o(_cursor, "broadcast_name");
            final int _cursorIndexOfSsid = h_2.o(_cursor, "ssid");
            final int _cursorIndexOfSyncing = h_2.o(_cursor, "syncing");

            // 4) Attempt to read one row
            Accessory _result = null;
            // If several rows share the same thing_name, only the first one returned is mapped. No
            // rows leaves _result null.
            if (_cursor.moveToFirst()) {

                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);

                // bindThingName
                final String _tmpBindThingName;
                if (_cursor.isNull(_cursorIndexOfBindThingName)) {
                    _tmpBindThingName = null;
                } else {
                    _tmpBindThingName = _cursor.getString(_cursorIndexOfBindThingName);
                }

                // thingName
                final String _tmpThingName;
                if (_cursor.isNull(_cursorIndexOfThingName)) {
                    _tmpThingName = null;
                } else {
                    _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
                }

                // deviceName
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }

                // activeMode
                final String _tmpActiveMode;
                if (_cursor.isNull(_cursorIndexOfActiveMode)) {
                    _tmpActiveMode = null;
                } else {
                    _tmpActiveMode = _cursor.getString(_cursorIndexOfActiveMode);
                }

                // model
                final String _tmpModel;
                if (_cursor.isNull(_cursorIndexOfModel)) {
                    _tmpModel = null;
                } else {
                    _tmpModel = _cursor.getString(_cursorIndexOfModel);
                }

                // uuid
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }

                // macAddress
                final String _tmpMacAddress;
                if (_cursor.isNull(_cursorIndexOfMacAddress)) {
                    _tmpMacAddress = null;
                } else {
                    _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
                }

                // keyOne
                final String _tmpKeyOne;
                if (_cursor.isNull(_cursorIndexOfKeyOne)) {
                    _tmpKeyOne = null;
                } else {
                    _tmpKeyOne = _cursor.getString(_cursorIndexOfKeyOne);
                }

                // keyTwo
                final String _tmpKeyTwo;
                if (_cursor.isNull(_cursorIndexOfKeyTwo)) {
                    _tmpKeyTwo = null;
                } else {
                    _tmpKeyTwo = _cursor.getString(_cursorIndexOfKeyTwo);
                }

                // broadcastName
                final String _tmpBroadcastName;
                if (_cursor.isNull(_cursorIndexOfBroadcastName)) {
                    _tmpBroadcastName = null;
                } else {
                    _tmpBroadcastName = _cursor.getString(_cursorIndexOfBroadcastName);
                }

                // ssid
                final String _tmpSsid;
                if (_cursor.isNull(_cursorIndexOfSsid)) {
                    _tmpSsid = null;
                } else {
                    _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
                }

                // syncing (Integer?)
                final Integer _tmpSyncing;
                // The null test comes first because getInt returns a primitive that cannot signal
                // NULL.
                if (_cursor.isNull(_cursorIndexOfSyncing)) {
                    _tmpSyncing = null;
                } else {
                    // Examples for the conversion below: 0 becomes false, 3 becomes true, and NULL
                    // stays null.
                    _tmpSyncing = _cursor.getInt(_cursorIndexOfSyncing);
                }
                // Convert Integer? → nullable Boolean
                final Boolean _tmpSyncingAsInt = (_tmpSyncing == null)
                        ? null
                        : (_tmpSyncing != 0);
                // --- Construct the entity ---
                _result = new Accessory(
                        _tmpId,
                        _tmpBindThingName,
                        _tmpThingName,
                        _tmpDeviceName,
                        _tmpActiveMode,
                        _tmpModel,
                        _tmpUuid,
                        _tmpMacAddress,
                        _tmpKeyOne,
                        _tmpKeyTwo,
                        _tmpBroadcastName,
                        _tmpSsid,
                        _tmpSyncingAsInt
                );
            }

            // 5) Return the loaded entity (or null if no row found)
            return _result;

        } finally {
            // 6) Always close the cursor and release the query
            _cursor.close();
            // The query is released after the cursor is closed, which returns it to Room's pool
            // for reuse.
            statement.release();
        }
    }

    /**
     * Returns every row whose bind_thing_name equals name, in the order SQLite yields them. No
     * match, or a null name, gives an empty list, never null. Unlike the other reads, the query
     * and the row loop run inside a transaction.
     */
    @Override
    public ArrayList getListByThingName(String name) {
        // 1) Construct the SQL and bind parameters
        final String sql = "SELECT * FROM accessory WHERE bind_thing_name = ?";
        final RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        // A null name binds NULL, and bind_thing_name = NULL matches nothing, so the result is an
        // empty list.
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }

        // 2) Begin a transaction
        database.assertNotSuspendingTransaction();
        // The transaction begins after the context check. The cursor is then opened and fully read
        // inside it.
        this.database.beginTransaction();
        try {
            // The cursor is opened after beginTransaction. The inner finally closes it before the
            // outer finally calls endTransaction.
            final Cursor _cursor = l1_2.j(database, statement);
            try {
                // 3) Resolve all column indices from the cursor
                final int _cursorIndexOfId = h_2.o(_cursor, "id");
                final int _cursorIndexOfBindThingName = h_2.o(_cursor, "bind_thing_name");
                final int _cursorIndexOfThingName = h_2.o(_cursor, "thing_name");
                final int _cursorIndexOfDeviceName = h_2.o(_cursor, "device_name");
                final int _cursorIndexOfActiveMode = h_2.o(_cursor, "active_mode");
                final int _cursorIndexOfModel = h_2.o(_cursor, "model");
                final int _cursorIndexOfUuid = h_2.o(_cursor, "uuid");
                final int _cursorIndexOfMacAddress = h_2.o(_cursor, "mac_address");
                final int _cursorIndexOfKeyOne = h_2.o(_cursor, "key_one");
                final int _cursorIndexOfKeyTwo = h_2.o(_cursor, "key_two");
                final int _cursorIndexOfBroadcastName = h_2.o(_cursor, "broadcast_name");
                final int _cursorIndexOfSsid = h_2.o(_cursor, "ssid");
                final int _cursorIndexOfSyncing = h_2.o(_cursor, "syncing");

                // 4) Build a mutable list to hold each row
                final ArrayList _result = new ArrayList(_cursor.getCount());

                // 5) Iterate through the resultset and decode each row
                while (_cursor.moveToNext()) {

                    // moveToNext starts from before the first row, so each loop pass maps exactly
                    // one row, and an empty cursor adds nothing.
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);

                    // bindThingName
                    final String _tmpBindThingName;
                    if (_cursor.isNull(_cursorIndexOfBindThingName)) {
                        _tmpBindThingName = null;
                    } else {
                        _tmpBindThingName = _cursor.getString(_cursorIndexOfBindThingName);
                    }

                    // thingName
                    final String _tmpThingName;
                    if (_cursor.isNull(_cursorIndexOfThingName)) {
                        _tmpThingName = null;
                    } else {
                        _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
                    }

                    // deviceName
                    final String _tmpDeviceName;
                    if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                        _tmpDeviceName = null;
                    } else {
                        _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                    }

                    // activeMode
                    final String _tmpActiveMode;
                    if (_cursor.isNull(_cursorIndexOfActiveMode)) {
                        _tmpActiveMode = null;
                    } else {
                        _tmpActiveMode = _cursor.getString(_cursorIndexOfActiveMode);
                    }

                    // model
                    final String _tmpModel;
                    if (_cursor.isNull(_cursorIndexOfModel)) {
                        _tmpModel = null;
                    } else {
                        _tmpModel = _cursor.getString(_cursorIndexOfModel);
                    }

                    // uuid
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }

                    // macAddress
                    final String _tmpMacAddress;
                    if (_cursor.isNull(_cursorIndexOfMacAddress)) {
                        _tmpMacAddress = null;
                    } else {
                        _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
                    }

                    // keyOne
                    final String _tmpKeyOne;
                    if (_cursor.isNull(_cursorIndexOfKeyOne)) {
                        _tmpKeyOne = null;
                    } else {
                        _tmpKeyOne = _cursor.getString(_cursorIndexOfKeyOne);
                    }

                    // keyTwo
                    final String _tmpKeyTwo;
                    if (_cursor.isNull(_cursorIndexOfKeyTwo)) {
                        _tmpKeyTwo = null;
                    } else {
                        _tmpKeyTwo = _cursor.getString(_cursorIndexOfKeyTwo);
                    }

                    // broadcastName
                    final String _tmpBroadcastName;
                    if (_cursor.isNull(_cursorIndexOfBroadcastName)) {
                        _tmpBroadcastName = null;
                    } else {
                        _tmpBroadcastName = _cursor.getString(_cursorIndexOfBroadcastName);
                    }

                    // ssid
                    final String _tmpSsid;
                    if (_cursor.isNull(_cursorIndexOfSsid)) {
                        _tmpSsid = null;
                    } else {
                        _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
                    }

                    // syncing (Integer?)
                    final Integer _tmpSyncingInt;
                    if (_cursor.isNull(_cursorIndexOfSyncing)) {
                        _tmpSyncingInt = null;
                    } else {
                        // Any nonzero value becomes true below, so 1 and 5 both read as true, 0 as
                        // false, and NULL as null.
                        _tmpSyncingInt = _cursor.getInt(_cursorIndexOfSyncing);
                    }
                    // Convert Integer? → nullable Boolean
                    final Boolean _tmpSyncing = (_tmpSyncingInt == null)
                            ? null
                            : (_tmpSyncingInt != 0);

                    // 6) Construct the Accessory entity for the current row
                    final Accessory _item = new Accessory(
                            _tmpId,
                            _tmpBindThingName,
                            _tmpThingName,
                            _tmpDeviceName,
                            _tmpActiveMode,
                            _tmpModel,
                            _tmpUuid,
                            _tmpMacAddress,
                            _tmpKeyOne,
                            _tmpKeyTwo,
                            _tmpBroadcastName,
                            _tmpSsid,
                            _tmpSyncing
                    );
                    // Items are appended in cursor order. The list was presized with getCount, so
                    // it does not have to grow as rows are added.
                    _result.add(_item);
                }

                // 7) All rows consumed; mark the transaction successful
                this.database.setTransactionSuccessful();
                // setTransactionSuccessful ran just before this return. The value then passes
                // through the inner finally, which closes and releases, and the outer one, whose
                // endTransaction commits, in that order.
                return _result;

            } finally {
                // 8) Close the cursor and release the query
                _cursor.close();
                // This runs before endTransaction, so the pooled query is released while the
                // transaction is still open.
                statement.release();
            }

        } finally {
            // 9) End the transaction (commits if marked successful)
            this.database.endTransaction();
        }
    }

    /**
     * Reads every row of accessory with no filter and no transaction; an empty table gives an
     * empty list. Rows arrive in whatever order SQLite returns them, since the query has no ORDER
     * BY.
     */
    @Override
    public ArrayList getAll() {
        // 1) Construct the SQL query (no parameters this time)
        final String sql = "SELECT * FROM accessory";
        // The argument count is 0 because the SQL has no placeholders; the count must match the
        // number of ? marks.
        final RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 0);

        // 2) Check the calling context and execute the query
        database.assertNotSuspendingTransaction();
        // The cursor is opened before the try, so the finally only closes a cursor that exists.
        final Cursor _cursor = l1_2.j(database, statement);

        try {
            // 3) Resolve all column indices from the cursor
            final int _cursorIndexOfId = h_2.o(_cursor, "id");
            final int _cursorIndexOfBindThingName = h_2.o(_cursor, "bind_thing_name");
            final int _cursorIndexOfThingName = h_2.o(_cursor, "thing_name");
            final int _cursorIndexOfDeviceName = h_2.o(_cursor, "device_name");
            final int _cursorIndexOfActiveMode = h_2.o(_cursor, "active_mode");
            final int _cursorIndexOfModel = h_2.o(_cursor, "model");
            final int _cursorIndexOfUuid = h_2.o(_cursor, "uuid");
            final int _cursorIndexOfMacAddress = h_2.o(_cursor, "mac_address");
            final int _cursorIndexOfKeyOne = h_2.o(_cursor, "key_one");
            final int _cursorIndexOfKeyTwo = h_2.o(_cursor, "key_two");
            final int _cursorIndexOfBroadcastName = h_2.o(_cursor, "broadcast_name");
            final int _cursorIndexOfSsid = h_2.o(_cursor, "ssid");
            final int _cursorIndexOfSyncing = h_2.o(_cursor, "syncing");

            // 4) Create a mutable list and iterate over each row
            final ArrayList _result = new ArrayList(_cursor.getCount());
            // On a fresh cursor the first moveToNext moves to the first row. It returns false once
            // the rows are exhausted, which ends the loop.
            while (_cursor.moveToNext()) {

                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);

                // bindThingName
                final String _tmpBindThingName;
                if (_cursor.isNull(_cursorIndexOfBindThingName)) {
                    _tmpBindThingName = null;
                } else {
                    _tmpBindThingName = _cursor.getString(_cursorIndexOfBindThingName);
                }

                // thingName
                final String _tmpThingName;
                if (_cursor.isNull(_cursorIndexOfThingName)) {
                    _tmpThingName = null;
                } else {
                    _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
                }

                // deviceName
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }

                // activeMode
                final String _tmpActiveMode;
                if (_cursor.isNull(_cursorIndexOfActiveMode)) {
                    _tmpActiveMode = null;
                } else {
                    _tmpActiveMode = _cursor.getString(_cursorIndexOfActiveMode);
                }

                // model
                final String _tmpModel;
                if (_cursor.isNull(_cursorIndexOfModel)) {
                    _tmpModel = null;
                } else {
                    _tmpModel = _cursor.getString(_cursorIndexOfModel);
                }

                // uuid
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }

                // macAddress
                final String _tmpMacAddress;
                if (_cursor.isNull(_cursorIndexOfMacAddress)) {
                    _tmpMacAddress = null;
                } else {
                    _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
                }

                // keyOne
                final String _tmpKeyOne;
                if (_cursor.isNull(_cursorIndexOfKeyOne)) {
                    _tmpKeyOne = null;
                } else {
                    _tmpKeyOne = _cursor.getString(_cursorIndexOfKeyOne);
                }

                // keyTwo
                final String _tmpKeyTwo;
                if (_cursor.isNull(_cursorIndexOfKeyTwo)) {
                    _tmpKeyTwo = null;
                } else {
                    _tmpKeyTwo = _cursor.getString(_cursorIndexOfKeyTwo);
                }

                // broadcastName
                final String _tmpBroadcastName;
                if (_cursor.isNull(_cursorIndexOfBroadcastName)) {
                    _tmpBroadcastName = null;
                } else {
                    _tmpBroadcastName = _cursor.getString(_cursorIndexOfBroadcastName);
                }

                // ssid
                final String _tmpSsid;
                if (_cursor.isNull(_cursorIndexOfSsid)) {
                    _tmpSsid = null;
                } else {
                    _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
                }

                // syncing (Integer?)
                final Integer _tmpSyncingInt;
                if (_cursor.isNull(_cursorIndexOfSyncing)) {
                    _tmpSyncingInt = null;
                } else {
                    // For the conversion below, a stored 1 reads as true, 0 as false, and NULL as
                    // null.
                    _tmpSyncingInt = _cursor.getInt(_cursorIndexOfSyncing);
                }
                // Convert nullable Integer → nullable Boolean
                final Boolean _tmpSyncing = (_tmpSyncingInt == null)
                        ? null
                        : (_tmpSyncingInt != 0);

                // 5) Construct an Accessory instance for this row
                final Accessory _item = new Accessory(
                        _tmpId,
                        _tmpBindThingName,
                        _tmpThingName,
                        _tmpDeviceName,
                        _tmpActiveMode,
                        _tmpModel,
                        _tmpUuid,
                        _tmpMacAddress,
                        _tmpKeyOne,
                        _tmpKeyTwo,
                        _tmpBroadcastName,
                        _tmpSsid,
                        _tmpSyncing
                );
                // Appends in cursor order into a list presized from getCount.
                _result.add(_item);
            }

            // 6) Return the complete list of Accessory objects
            return _result;

        } finally {
            // 7) Always close the cursor and release the query
            _cursor.close();
            // This runs even if mapping a row threw, so the pooled query returns to the pool on
            // every exit.
            statement.release();
        }
    }

    /**
     * Deletes the accessory's row through the deletion adapter, which matches on id.
     */
    @Override
    public d_2 deleteAccessory(final Accessory accessory) {
        // The lambda captures the accessory and does nothing until the callable runs. An accessory
        // whose id has no row deletes nothing and raises no error.
        return new d_2(() -> {
            this.database.beginTransaction();
            try {
                // handle binds the id, executes the DELETE and returns the affected-row count,
                // which is ignored here.
                this.__deletionAdapterOfAccessory.handle(accessory);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
            // The callable yields null, so the caller cannot see how many rows were removed.
            return null;
        });
    }
}
