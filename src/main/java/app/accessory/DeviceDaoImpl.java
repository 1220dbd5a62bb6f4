/*
 * Maps rows of the device table to Device objects through Room. Reads come in three forms:
 * blocking lookups, Singles whose callable queries each time it is called, and a table-wide query
 * that observeDeviceFlow hands to j4.b_2. Every read converts a row with one fixed 35-column
 * mapping, in which integer flags become booleans and SQL NULL becomes Java null for object-typed
 * fields. Most other methods only pack this DAO and their arguments into a task wrapped in jg.d_2,
 * so the SQL is left to that task. insertDeviceRow and the private update helper run their
 * statements here, each inside its own transaction on the shared database.
 */
package app.accessory;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements LocalDeviceDao on top of a single RoomDatabase. Blocking reads call
 * assertNotSuspendingTransaction, run their query, and release both cursor and statement before
 * returning. Single-returning reads bind their arguments at once but query only inside call(), and
 * keep the statement until the callable is finalized. No method caches rows, so every read builds
 * new Device objects from a fresh cursor.
 */
public final class DeviceDaoImpl implements LocalDeviceDao {
    /**
     * The one database every member uses. Blocking reads pass it with their statement to
     * c8.l1_2.j, and the anonymous callables capture it through the enclosing instance.
     * insertDeviceRow and update begin and end transactions on it, and observeDeviceFlow passes it
     * to j4.b_2. Because the field is public, the task objects built with this can reach it as
     * well.
     */
    public final androidx.room.RoomDatabase database;

    /**
     * Used directly only by insertDeviceRow. That method acquires a statement from it, binds a
     * Device into it and releases it in a finally block, so a failing bind or insert still gives
     * the statement back.
     */
    public final DeviceInsertAdapter insertAdapter;

    public final DeviceDeleteAdapter deleteAdapter;

    public final DeviceUpdateAdapter updateAdapter;

    public final DeviceRenameStatement renameAdapter;

    public final DevicePermissionStatement permissionAdapter;

    public final DeviceSharedStatement sharedAdapter;

    public final DeviceGatewayStatement gatewayAdapter;

    public final DeviceOrderStatement orderAdapter;

    public final DeviceLocationStatement locationAdapter;

    public final DeviceThingNameStatement thingNameAdapter;

    public final DeviceUserNameStatement userNameAdapter;

    public final DeviceUuidStatement uuidAdapter;

    public final DeviceMacStatement macAdapter;

    public final DeviceBleHashStatement bleHashAdapter;

    public final DeviceUserCredentialHashStatement userCredentialHashAdapter;

    /**
     * Builds each adapter and statement once, all on the database passed in, so they share its
     * connection and transaction state. The fields are final and are set only here. The three
     * string updates near the end of the class do not read these fields; each of them constructs a
     * new statement object on every call.
     */
    public DeviceDaoImpl(final androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new DeviceInsertAdapter(database);
        this.deleteAdapter = new DeviceDeleteAdapter(database);
        this.updateAdapter = new DeviceUpdateAdapter(database);
        this.renameAdapter = new DeviceRenameStatement(database);
        this.permissionAdapter = new DevicePermissionStatement(database);
        // Some statements are created but never kept.
        new DeviceNoteStatement(database);
        new DeviceTokenStatement(database);
        this.sharedAdapter = new DeviceSharedStatement(database);
        this.gatewayAdapter = new DeviceGatewayStatement(database);
        this.orderAdapter = new DeviceOrderStatement(database);
        this.locationAdapter = new DeviceLocationStatement(database);
        new DeviceSyncStatement(database);
        this.thingNameAdapter = new DeviceThingNameStatement(database);
        this.userNameAdapter = new DeviceUserNameStatement(database);
        new DeviceFlagStatement(database);
        new DeviceExpiryStatement(database);
        new DeviceKeyStatement(database);
        this.uuidAdapter = new DeviceUuidStatement(database);
        new DeviceModeStatement(database);
        this.macAdapter = new DeviceMacStatement(database);
        this.bleHashAdapter = new DeviceBleHashStatement(database);
        this.userCredentialHashAdapter = new DeviceUserCredentialHashStatement(database);
    }

    /**
     * Hands the device to a StringPairInsertTask together with this DAO. The lines here execute no
     * statement, so the device is neither checked nor written at this point. The caller gets a
     * jg.d_2 built from the task, and any result or failure comes from the task's own call.
     */
    @Override
    public final jg.d_2 insertDevice(final Device device) {
        // The raw Callable type means the task's result type is not checked at this call site. The
        // same pattern recurs in every task-based method below.
        java.util.concurrent.Callable task = new StringPairInsertTask(this, device);
        return new jg.d_2(task);
    }

    /**
     * Takes no argument, so ClearAllTask is given only this DAO. As with the other task methods,
     * these lines run no SQL; the work belongs to the task's call.
     */
    @Override
    public final jg.d_2 deleteAllDevices() {
        java.util.concurrent.Callable task = new ClearAllTask(this);
        return new jg.d_2(task);
    }

    /**
     * Emits every device as one list, oldest created_at first. Building the Single runs no SQL.
     * Each call of the callable opens a fresh cursor over the same statement and returns a new
     * list. An empty table yields an empty list rather than an error, unlike observeDevice and
     * observeDeviceByName, which throw when nothing matches.
     */
    @Override
    public final io.reactivex.Single<List<Device>> observeDevices() {
        // ORDER BY created_at ASC sorts oldest first. Rows with equal created_at, say two rows
        // with 1000, come back in an order that SQL does not fix.
        final String _sql = "SELECT * FROM device ORDER BY created_at ASC";
        // The argument count is 0 because this SQL has no placeholder. Every later call of the
        // callable uses this same statement object.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        final Callable<List<Device>> _callable = new Callable<List<Device>>() {
            public java.util.List<app.accessory.Device> call() throws Exception {
                // Unlike the blocking reads, this path has no assertNotSuspendingTransaction call.
                // The query runs on whatever thread calls call().
                final Cursor _cursor = c8.l1_2.j(database, _statement);
                try {
                    // Column positions are resolved by name once, before the row loop, and reused
                    // for every row. As a result, the mapping does not depend on the order in
                    // which SELECT * returns columns.
                    final int _cursorIndexOfId = f.h_2.o(_cursor, "id");
                    final int _cursorIndexOfMacAddress = f.h_2.o(_cursor, "mac_address");
                    final int _cursorIndexOfModel = f.h_2.o(_cursor, "model");
                    final int _cursorIndexOfUuid = f.h_2.o(_cursor, "uuid");
                    final int _cursorIndexOfDisplayName = f.h_2.o(_cursor, "display_name");
                    final int _cursorIndexOfDeviceName = f.h_2.o(_cursor, "device_name");
                    final int _cursorIndexOfKeyOne = f.h_2.o(_cursor, "key_one");
                    final int _cursorIndexOfKeyTwo = f.h_2.o(_cursor, "key_two");
                    final int _cursorIndexOfPermanentToken = f.h_2.o(_cursor, "permanent_token");
                    final int _cursorIndexOfIsOwnerToken = f.h_2.o(_cursor, "is_owner_token");
                    final int _cursorIndexOfPermission = f.h_2.o(_cursor, "permission");
                    final int _cursorIndexOfIsShare = f.h_2.o(_cursor, "is_share");
                    final int _cursorIndexOfSharedFromName = f.h_2.o(_cursor, "shared_from_name");
                    final int _cursorIndexOfUserName = f.h_2.o(_cursor, "user_name");
                    final int _cursorIndexOfAdminCode = f.h_2.o(_cursor, "admin_code");
                    final int _cursorIndexOfOrder = f.h_2.o(_cursor, "order");
                    final int _cursorIndexOfThingName = f.h_2.o(_cursor, "thing_name");
                    final int _cursorIndexOfSerialNumber = f.h_2.o(_cursor, "serial_number");
                    final int _cursorIndexOfActiveMode = f.h_2.o(_cursor, "active_mode");
                    final int _cursorIndexOfBroadcastName = f.h_2.o(_cursor, "broadcast_name");
                    final int _cursorIndexOfGatewayToken = f.h_2.o(_cursor, "gateway_token");
                    final int _cursorIndexOfSyncing = f.h_2.o(_cursor, "syncing");
                    final int _cursorIndexOfIsAutoUnlockOn = f.h_2.o(_cursor, "is_auto_unlock_on");
                    final int _cursorIndexOfIsEnterNotify = f.h_2.o(_cursor, "is_enter_notify");
                    final int _cursorIndexOfIsExitNotify = f.h_2.o(_cursor, "is_exit_notify");
                    final int _cursorIndexOfLatitude = f.h_2.o(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = f.h_2.o(_cursor, "longitude");
                    final int _cursorIndexOfPeripheralThingName = f.h_2.o(_cursor, "peripheral_thing_name");
                    final int _cursorIndexOfPeripheralDeviceName = f.h_2.o(_cursor, "peripheral_device_name");
                    final int _cursorIndexOfGatewayThingName = f.h_2.o(_cursor, "gateway_thing_name");
                    final int _cursorIndexOfGatewayDeviceName = f.h_2.o(_cursor, "gateway_device_name");
                    final int _cursorIndexOfUserCredentialHash = f.h_2.o(_cursor, "user_credential_hash");
                    final int _cursorIndexOfBleUserHash = f.h_2.o(_cursor, "ble_user_hash");
                    final int _cursorIndexOfCreatedAt = f.h_2.o(_cursor, "created_at");
                    final int _cursorIndexOfUpdateAt = f.h_2.o(_cursor, "update_at");
                    // The list is sized from getCount, so adding rows does not make it grow. For
                    // example, 12 rows give an initial capacity of 12.
                    final List<Device> _result = new java.util.ArrayList<app.accessory.Device>(_cursor.getCount());
                    // moveToNext starts before the first row, so the first call lands on row 0 and
                    // the loop stops after the last row. An empty cursor skips the body, and the
                    // empty list is returned.
                    while (_cursor.moveToNext()) {
                        final Device _item;
                        final int _tmpId;
                        // id is read straight into an int. Below, only the fields that Device
                        // takes as objects get an isNull check first.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpMacAddress;
                        // Every String column follows this pattern: isNull is tested first, so SQL
                        // NULL becomes Java null. Only non-null values reach getString.
                        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
                            _tmpMacAddress = null;
                        } else {
                            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
                        }
                        final String _tmpModel;
                        if (_cursor.isNull(_cursorIndexOfModel)) {
                            _tmpModel = null;
                        } else {
                            _tmpModel = _cursor.getString(_cursorIndexOfModel);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpDeviceName;
                        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                            _tmpDeviceName = null;
                        } else {
                            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                        }
                        final String _tmpKeyOne;
                        if (_cursor.isNull(_cursorIndexOfKeyOne)) {
                            _tmpKeyOne = null;
                        } else {
                            _tmpKeyOne = _cursor.getString(_cursorIndexOfKeyOne);
                        }
                        final String _tmpKeyTwo;
                        if (_cursor.isNull(_cursorIndexOfKeyTwo)) {
                            _tmpKeyTwo = null;
                        } else {
                            _tmpKeyTwo = _cursor.getString(_cursorIndexOfKeyTwo);
                        }
                        final String _tmpPermanentToken;
                        if (_cursor.isNull(_cursorIndexOfPermanentToken)) {
                            _tmpPermanentToken = null;
                        } else {
                            _tmpPermanentToken = _cursor.getString(_cursorIndexOfPermanentToken);
                        }
                        // Flags such as is_owner_token are stored as integers. Any non-zero value
                        // counts as true, so 1 and 2 both give true and only 0 gives false.
                        final boolean _tmpIsOwnerToken;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsOwnerToken);
                        _tmpIsOwnerToken = _tmp != 0;
                        final String _tmpPermission;
                        if (_cursor.isNull(_cursorIndexOfPermission)) {
                            _tmpPermission = null;
                        } else {
                            _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
                        }
                        final boolean _tmpIsShare;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShare);
                        _tmpIsShare = _tmp_1 != 0;
                        final String _tmpSharedFromName;
                        if (_cursor.isNull(_cursorIndexOfSharedFromName)) {
                            _tmpSharedFromName = null;
                        } else {
                            _tmpSharedFromName = _cursor.getString(_cursorIndexOfSharedFromName);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpAdminCode;
                        if (_cursor.isNull(_cursorIndexOfAdminCode)) {
                            _tmpAdminCode = null;
                        } else {
                            _tmpAdminCode = _cursor.getString(_cursorIndexOfAdminCode);
                        }
                        final int _tmpOrder;
                        // order is a plain int here. getDeviceCount reads the largest value of
                        // this same column.
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        final String _tmpThingName;
                        if (_cursor.isNull(_cursorIndexOfThingName)) {
                            _tmpThingName = null;
                        } else {
                            _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
                        }
                        final String _tmpSerialNumber;
                        if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                            _tmpSerialNumber = null;
                        } else {
                            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                        }
                        final String _tmpActiveMode;
                        if (_cursor.isNull(_cursorIndexOfActiveMode)) {
                            _tmpActiveMode = null;
                        } else {
                            _tmpActiveMode = _cursor.getString(_cursorIndexOfActiveMode);
                        }
                        final String _tmpBroadcastName;
                        if (_cursor.isNull(_cursorIndexOfBroadcastName)) {
                            _tmpBroadcastName = null;
                        } else {
                            _tmpBroadcastName = _cursor.getString(_cursorIndexOfBroadcastName);
                        }
                        final String _tmpGatewayToken;
                        if (_cursor.isNull(_cursorIndexOfGatewayToken)) {
                            _tmpGatewayToken = null;
                        } else {
                            _tmpGatewayToken = _cursor.getString(_cursorIndexOfGatewayToken);
                        }
                        // syncing is the only flag kept three-valued. It is first read into a
                        // nullable Integer so that SQL NULL survives the read.
                        final Integer _tmpSyncing;
                        if (_cursor.isNull(_cursorIndexOfSyncing)) {
                            _tmpSyncing = null;
                        } else {
                            _tmpSyncing = _cursor.getInt(_cursorIndexOfSyncing);
                        }
                        final Boolean _tmp_2;
                        // Example: a stored 1 gives Boolean.TRUE, 0 gives Boolean.FALSE, and NULL
                        // gives null, so Device receives a Boolean that may be null.
                        _tmp_2 = _tmpSyncing == null ? null : Boolean.valueOf(_tmpSyncing != 0);
                        final boolean _tmpIsAutoUnlockOn;
                        final Integer _tmp_3;
                        // Unlike syncing, these three flags have no isNull branch. The Integer
                        // only boxes the int from getInt before it is compared with 0.
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUnlockOn);
                        _tmpIsAutoUnlockOn = _tmp_3 != 0;
                        final boolean _tmpIsEnterNotify;
                        final Integer _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterNotify);
                        _tmpIsEnterNotify = _tmp_4 != 0;
                        final boolean _tmpIsExitNotify;
                        final Integer _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsExitNotify);
                        _tmpIsExitNotify = _tmp_5 != 0;
                        final Double _tmpLatitude;
                        // Coordinates are nullable Doubles, so a row without a location keeps null
                        // instead of a number.
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        }
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        }
                        final String _tmpPeripheralThingName;
                        if (_cursor.isNull(_cursorIndexOfPeripheralThingName)) {
                            _tmpPeripheralThingName = null;
                        } else {
                            _tmpPeripheralThingName = _cursor.getString(_cursorIndexOfPeripheralThingName);
                        }
                        final String _tmpPeripheralDeviceName;
                        if (_cursor.isNull(_cursorIndexOfPeripheralDeviceName)) {
                            _tmpPeripheralDeviceName = null;
                        } else {
                            _tmpPeripheralDeviceName = _cursor.getString(_cursorIndexOfPeripheralDeviceName);
                        }
                        final String _tmpGatewayThingName;
                        if (_cursor.isNull(_cursorIndexOfGatewayThingName)) {
                            _tmpGatewayThingName = null;
                        } else {
                            _tmpGatewayThingName = _cursor.getString(_cursorIndexOfGatewayThingName);
                        }
                        final String _tmpGatewayDeviceName;
                        if (_cursor.isNull(_cursorIndexOfGatewayDeviceName)) {
                            _tmpGatewayDeviceName = null;
                        } else {
                            _tmpGatewayDeviceName = _cursor.getString(_cursorIndexOfGatewayDeviceName);
                        }
                        final String _tmpUserCredentialHash;
                        if (_cursor.isNull(_cursorIndexOfUserCredentialHash)) {
                            _tmpUserCredentialHash = null;
                        } else {
                            _tmpUserCredentialHash = _cursor.getString(_cursorIndexOfUserCredentialHash);
                        }
                        final String _tmpBleUserHash;
                        if (_cursor.isNull(_cursorIndexOfBleUserHash)) {
                            _tmpBleUserHash = null;
                        } else {
                            _tmpBleUserHash = _cursor.getString(_cursorIndexOfBleUserHash);
                        }
                        final long _tmpCreatedAt;
                        // Timestamps are read as long. created_at is the column that the ORDER BY
                        // above sorts on.
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdateAt;
                        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                        // All 35 values are passed by position, in the order Device's constructor
                        // takes them. Many neighbours are Strings, so moving one would still
                        // compile and would put a value in the wrong field. Eight reads in this
                        // class repeat this mapping, so a new column needs a read and a slot in
                        // each of them.
                        _item = new app.accessory.Device(_tmpId,_tmpMacAddress,_tmpModel,_tmpUuid,_tmpDisplayName,_tmpDeviceName,_tmpKeyOne,_tmpKeyTwo,_tmpPermanentToken,_tmpIsOwnerToken,_tmpPermission,_tmpIsShare,_tmpSharedFromName,_tmpUserName,_tmpAdminCode,_tmpOrder,_tmpThingName,_tmpSerialNumber,_tmpActiveMode,_tmpBroadcastName,_tmpGatewayToken,_tmp_2,_tmpIsAutoUnlockOn,_tmpIsEnterNotify,_tmpIsExitNotify,_tmpLatitude,_tmpLongitude,_tmpPeripheralThingName,_tmpPeripheralDeviceName,_tmpGatewayThingName,_tmpGatewayDeviceName,_tmpUserCredentialHash,_tmpBleUserHash,_tmpCreatedAt,_tmpUpdateAt);
                        _result.add(_item);
                    }
                    // Returned while the cursor is still open. The finally below then closes the
                    // cursor before the caller receives the list, which holds only Device objects
                    // that are already built.
                    return _result;
                } finally {
                    // Closed on every path, including an exception while a row is mapped. The
                    // statement is not released here because later calls of this callable reuse
                    // it.
                    _cursor.close();
                }
            }

            // The query is released once the callable is collected.
            protected void finalize() {
                // Releasing inside call() would hand the query back to Room's shared pool after
                // the first run, while later calls still used it. Tying release to finalize keeps
                // the statement alive for as long as the callable can still be called.
                _statement.release();
            }
        };
        // The callable goes into j4.z_2, and the Single is created from that. The query and the
        // mapping above run only when call() is invoked.
        return io.reactivex.Single.create(new j4.z_2(_callable));
    }

    /**
     * Blocking lookup of one device by MAC address, returning the first matching row or null. A
     * null argument is bound as SQL NULL, and mac_address = NULL is never true in SQL, so that
     * call always returns null. The cursor and the statement are both released before the method
     * returns.
     */
    @Override
    public final Device getDeviceByMac(final String macAddress) {
        final String _sql = "SELECT * FROM device WHERE mac_address = ?";
        // The argument count of 1 matches the single ? in the SQL.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        // Bind positions start at 1, not 0, as in SQLite.
        int _argIndex = 1;
        if (macAddress == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, macAddress);
        }
        // Runs before any query, so a blocking read is refused with an exception while a
        // suspending transaction is active on this database. The other blocking reads make the
        // same call at the same point.
        this.database.assertNotSuspendingTransaction();
        // The cursor comes from c8.l1_2.j, given the database and the bound statement. The try
        // below makes sure it is closed.
        final Cursor _cursor = c8.l1_2.j(database, _statement);
        try {
            final int _cursorIndexOfId = f.h_2.o(_cursor, "id");
            final int _cursorIndexOfMacAddress = f.h_2.o(_cursor, "mac_address");
            final int _cursorIndexOfModel = f.h_2.o(_cursor, "model");
            final int _cursorIndexOfUuid = f.h_2.o(_cursor, "uuid");
            final int _cursorIndexOfDisplayName = f.h_2.o(_cursor, "display_name");
            final int _cursorIndexOfDeviceName = f.h_2.o(_cursor, "device_name");
            final int _cursorIndexOfKeyOne = f.h_2.o(_cursor, "key_one");
            final int _cursorIndexOfKeyTwo = f.h_2.o(_cursor, "key_two");
            final int _cursorIndexOfPermanentToken = f.h_2.o(_cursor, "permanent_token");
            final int _cursorIndexOfIsOwnerToken = f.h_2.o(_cursor, "is_owner_token");
            final int _cursorIndexOfPermission = f.h_2.o(_cursor, "permission");
            final int _cursorIndexOfIsShare = f.h_2.o(_cursor, "is_share");
            final int _cursorIndexOfSharedFromName = f.h_2.o(_cursor, "shared_from_name");
            final int _cursorIndexOfUserName = f.h_2.o(_cursor, "user_name");
            final int _cursorIndexOfAdminCode = f.h_2.o(_cursor, "admin_code");
            final int _cursorIndexOfOrder = f.h_2.o(_cursor, "order");
            final int _cursorIndexOfThingName = f.h_2.o(_cursor, "thing_name");
            final int _cursorIndexOfSerialNumber = f.h_2.o(_cursor, "serial_number");
            final int _cursorIndexOfActiveMode = f.h_2.o(_cursor, "active_mode");
            final int _cursorIndexOfBroadcastName = f.h_2.o(_cursor, "broadcast_name");
            final int _cursorIndexOfGatewayToken = f.h_2.o(_cursor, "gateway_token");
            final int _cursorIndexOfSyncing = f.h_2.o(_cursor, "syncing");
            final int _cursorIndexOfIsAutoUnlockOn = f.h_2.o(_cursor, "is_auto_unlock_on");
            final int _cursorIndexOfIsEnterNotify = f.h_2.o(_cursor, "is_enter_notify");
            final int _cursorIndexOfIsExitNotify = f.h_2.o(_cursor, "is_exit_notify");
            final int _cursorIndexOfLatitude = f.h_2.o(_cursor, "latitude");
            final int _cursorIndexOfLongitude = f.h_2.o(_cursor, "longitude");
            final int _cursorIndexOfPeripheralThingName = f.h_2.o(_cursor, "peripheral_thing_name");
            final int _cursorIndexOfPeripheralDeviceName = f.h_2.o(_cursor, "peripheral_device_name");
            final int _cursorIndexOfGatewayThingName = f.h_2.o(_cursor, "gateway_thing_name");
            final int _cursorIndexOfGatewayDeviceName = f.h_2.o(_cursor, "gateway_device_name");
            final int _cursorIndexOfUserCredentialHash = f.h_2.o(_cursor, "user_credential_hash");
            final int _cursorIndexOfBleUserHash = f.h_2.o(_cursor, "ble_user_hash");
            final int _cursorIndexOfCreatedAt = f.h_2.o(_cursor, "created_at");
            final int _cursorIndexOfUpdateAt = f.h_2.o(_cursor, "update_at");
            final Device _result;
            // moveToFirst is false for zero rows, which leads to the null result. If several rows
            // share the MAC address, only the first one the cursor yields is mapped. With no ORDER
            // BY, which row comes first is not fixed by SQL.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // Only the current row is read. The cursor is not advanced again, so any further
                // matching rows are ignored.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpMacAddress;
                if (_cursor.isNull(_cursorIndexOfMacAddress)) {
                    _tmpMacAddress = null;
                } else {
                    _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
                }
                final String _tmpModel;
                if (_cursor.isNull(_cursorIndexOfModel)) {
                    _tmpModel = null;
                } else {
                    _tmpModel = _cursor.getString(_cursorIndexOfModel);
                }
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final String _tmpKeyOne;
                if (_cursor.isNull(_cursorIndexOfKeyOne)) {
                    _tmpKeyOne = null;
                } else {
                    _tmpKeyOne = _cursor.getString(_cursorIndexOfKeyOne);
                }
                final String _tmpKeyTwo;
                if (_cursor.isNull(_cursorIndexOfKeyTwo)) {
                    _tmpKeyTwo = null;
                } else {
                    _tmpKeyTwo = _cursor.getString(_cursorIndexOfKeyTwo);
                }
                final String _tmpPermanentToken;
                if (_cursor.isNull(_cursorIndexOfPermanentToken)) {
                    _tmpPermanentToken = null;
                } else {
                    _tmpPermanentToken = _cursor.getString(_cursorIndexOfPermanentToken);
                }
                final boolean _tmpIsOwnerToken;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsOwnerToken);
                _tmpIsOwnerToken = _tmp != 0;
                final String _tmpPermission;
                if (_cursor.isNull(_cursorIndexOfPermission)) {
                    _tmpPermission = null;
                } else {
                    _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
                }
                final boolean _tmpIsShare;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsShare);
                _tmpIsShare = _tmp_1 != 0;
                final String _tmpSharedFromName;
                if (_cursor.isNull(_cursorIndexOfSharedFromName)) {
                    _tmpSharedFromName = null;
                } else {
                    _tmpSharedFromName = _cursor.getString(_cursorIndexOfSharedFromName);
                }
                final String _tmpUserName;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                final String _tmpAdminCode;
                if (_cursor.isNull(_cursorIndexOfAdminCode)) {
                    _tmpAdminCode = null;
                } else {
                    _tmpAdminCode = _cursor.getString(_cursorIndexOfAdminCode);
                }
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final String _tmpThingName;
                if (_cursor.isNull(_cursorIndexOfThingName)) {
                    _tmpThingName = null;
                } else {
                    _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
                }
                final String _tmpSerialNumber;
                if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                    _tmpSerialNumber = null;
                } else {
                    _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                }
                final String _tmpActiveMode;
                if (_cursor.isNull(_cursorIndexOfActiveMode)) {
                    _tmpActiveMode = null;
                } else {
                    _tmpActiveMode = _cursor.getString(_cursorIndexOfActiveMode);
                }
                final String _tmpBroadcastName;
                if (_cursor.isNull(_cursorIndexOfBroadcastName)) {
                    _tmpBroadcastName = null;
                } else {
                    _tmpBroadcastName = _cursor.getString(_cursorIndexOfBroadcastName);
                }
                final String _tmpGatewayToken;
                if (_cursor.isNull(_cursorIndexOfGatewayToken)) {
                    _tmpGatewayToken = null;
                } else {
                    _tmpGatewayToken = _cursor.getString(_cursorIndexOfGatewayToken);
                }
                // NULL in syncing stays null all the way to Device. The three flags that follow
                // are read with getInt and have no such branch.
                final Integer _tmpSyncing;
                if (_cursor.isNull(_cursorIndexOfSyncing)) {
                    _tmpSyncing = null;
                } else {
                    _tmpSyncing = _cursor.getInt(_cursorIndexOfSyncing);
                }
                final Boolean _tmp_2;
                _tmp_2 = _tmpSyncing == null ? null : Boolean.valueOf(_tmpSyncing != 0);
                final boolean _tmpIsAutoUnlockOn;
                final Integer _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUnlockOn);
                _tmpIsAutoUnlockOn = _tmp_3 != 0;
                final boolean _tmpIsEnterNotify;
                final Integer _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterNotify);
                _tmpIsEnterNotify = _tmp_4 != 0;
                final boolean _tmpIsExitNotify;
                final Integer _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsExitNotify);
                _tmpIsExitNotify = _tmp_5 != 0;
                final Double _tmpLatitude;
                // latitude and longitude are checked separately, so a row may carry one coordinate
                // and null for the other.
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                final String _tmpPeripheralThingName;
                if (_cursor.isNull(_cursorIndexOfPeripheralThingName)) {
                    _tmpPeripheralThingName = null;
                } else {
                    _tmpPeripheralThingName = _cursor.getString(_cursorIndexOfPeripheralThingName);
                }
                final String _tmpPeripheralDeviceName;
                if (_cursor.isNull(_cursorIndexOfPeripheralDeviceName)) {
                    _tmpPeripheralDeviceName = null;
                } else {
                    _tmpPeripheralDeviceName = _cursor.getString(_cursorIndexOfPeripheralDeviceName);
                }
                final String _tmpGatewayThingName;
                if (_cursor.isNull(_cursorIndexOfGatewayThingName)) {
                    _tmpGatewayThingName = null;
                } else {
                    _tmpGatewayThingName = _cursor.getString(_cursorIndexOfGatewayThingName);
                }
                final String _tmpGatewayDeviceName;
                if (_cursor.isNull(_cursorIndexOfGatewayDeviceName)) {
                    _tmpGatewayDeviceName = null;
                } else {
                    _tmpGatewayDeviceName = _cursor.getString(_cursorIndexOfGatewayDeviceName);
                }
                final String _tmpUserCredentialHash;
                if (_cursor.isNull(_cursorIndexOfUserCredentialHash)) {
                    _tmpUserCredentialHash = null;
                } else {
                    _tmpUserCredentialHash = _cursor.getString(_cursorIndexOfUserCredentialHash);
                }
                final String _tmpBleUserHash;
                if (_cursor.isNull(_cursorIndexOfBleUserHash)) {
                    _tmpBleUserHash = null;
                } else {
                    _tmpBleUserHash = _cursor.getString(_cursorIndexOfBleUserHash);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdateAt;
                _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                // Same constructor order as in observeDevices. All eight copies of this mapping
                // must change together when a column is added or moved.
                _result = new Device(_tmpId,_tmpMacAddress,_tmpModel,_tmpUuid,_tmpDisplayName,_tmpDeviceName,_tmpKeyOne,_tmpKeyTwo,_tmpPermanentToken,_tmpIsOwnerToken,_tmpPermission,_tmpIsShare,_tmpSharedFromName,_tmpUserName,_tmpAdminCode,_tmpOrder,_tmpThingName,_tmpSerialNumber,_tmpActiveMode,_tmpBroadcastName,_tmpGatewayToken,_tmp_2,_tmpIsAutoUnlockOn,_tmpIsEnterNotify,_tmpIsExitNotify,_tmpLatitude,_tmpLongitude,_tmpPeripheralThingName,_tmpPeripheralDeviceName,_tmpGatewayThingName,_tmpGatewayDeviceName,_tmpUserCredentialHash,_tmpBleUserHash,_tmpCreatedAt,_tmpUpdateAt);
            } else {
                // Null is this method's only signal that no row matched, so callers must check for
                // it before use.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, so it never outlives the
            // query it came from.
            _cursor.close();
            // Released right away here, unlike in the Single variants, because this statement
            // serves exactly one query.
            _statement.release();
        }
    }

    /**
     * Blocking read of every row whose thing_name is empty or NULL, in no order that SQL fixes.
     * getDevicesNow selects the same rows and sorts them by created_at. Rows with any other
     * thing_name are left out of both.
     */
    @Override
    public final ArrayList<Device> getAllDevices() {
        // Example: thing_name '' meets the first test and NULL meets the second. A value such as
        // 'lock-1' meets neither, so only the first two rows are returned.
        final String _sql = "SELECT * FROM device WHERE thing_name = '' OR thing_name IS NULL";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = c8.l1_2.j(database, _statement);
        try {
            // The same name-based lookup list opens every read in this class. A column renamed in
            // the schema must be renamed in each of the eight copies.
            final int _cursorIndexOfId = f.h_2.o(_cursor, "id");
            final int _cursorIndexOfMacAddress = f.h_2.o(_cursor, "mac_address");
            final int _cursorIndexOfModel = f.h_2.o(_cursor, "model");
            final int _cursorIndexOfUuid = f.h_2.o(_cursor, "uuid");
            final int _cursorIndexOfDisplayName = f.h_2.o(_cursor, "display_name");
            final int _cursorIndexOfDeviceName = f.h_2.o(_cursor, "device_name");
            final int _cursorIndexOfKeyOne = f.h_2.o(_cursor, "key_one");
            final int _cursorIndexOfKeyTwo = f.h_2.o(_cursor, "key_two");
            final int _cursorIndexOfPermanentToken = f.h_2.o(_cursor, "permanent_token");
            final int _cursorIndexOfIsOwnerToken = f.h_2.o(_cursor, "is_owner_token");
            final int _cursorIndexOfPermission = f.h_2.o(_cursor, "permission");
            final int _cursorIndexOfIsShare = f.h_2.o(_cursor, "is_share");
            final int _cursorIndexOfSharedFromName = f.h_2.o(_cursor, "shared_from_name");
            final int _cursorIndexOfUserName = f.h_2.o(_cursor, "user_name");
            final int _cursorIndexOfAdminCode = f.h_2.o(_cursor, "admin_code");
            final int _cursorIndexOfOrder = f.h_2.o(_cursor, "order");
            final int _cursorIndexOfThingName = f.h_2.o(_cursor, "thing_name");
            final int _cursorIndexOfSerialNumber = f.h_2.o(_cursor, "serial_number");
            final int _cursorIndexOfActiveMode = f.h_2.o(_cursor, "active_mode");
            final int _cursorIndexOfBroadcastName = f.h_2.o(_cursor, "broadcast_name");
            final int _cursorIndexOfGatewayToken = f.h_2.o(_cursor, "gateway_token");
            final int _cursorIndexOfSyncing = f.h_2.o(_cursor, "syncing");
            final int _cursorIndexOfIsAutoUnlockOn = f.h_2.o(_cursor, "is_auto_unlock_on");
            final int _cursorIndexOfIsEnterNotify = f.h_2.o(_cursor, "is_enter_notify");
            final int _cursorIndexOfIsExitNotify = f.h_2.o(_cursor, "is_exit_notify");
            final int _cursorIndexOfLatitude = f.h_2.o(_cursor, "latitude");
            final int _cursorIndexOfLongitude = f.h_2.o(_cursor, "longitude");
            final int _cursorIndexOfPeripheralThingName = f.h_2.o(_cursor, "peripheral_thing_name");
            final int _cursorIndexOfPeripheralDeviceName = f.h_2.o(_cursor, "peripheral_device_name");
            final int _cursorIndexOfGatewayThingName = f.h_2.o(_cursor, "gateway_thing_name");
            final int _cursorIndexOfGatewayDeviceName = f.h_2.o(_cursor, "gateway_device_name");
            final int _cursorIndexOfUserCredentialHash = f.h_2.o(_cursor, "user_credential_hash");
            final int _cursorIndexOfBleUserHash = f.h_2.o(_cursor, "ble_user_hash");
            final int _cursorIndexOfCreatedAt = f.h_2.o(_cursor, "created_at");
            final int _cursorIndexOfUpdateAt = f.h_2.o(_cursor, "update_at");
            // The declared type is ArrayList, matching the interface. When no rows match, the
            // result is an empty list, never null.
            final ArrayList<Device> _result = new java.util.ArrayList<app.accessory.Device>(_cursor.getCount());
            // One Device is added per row, in cursor order. The loop does not filter any further,
            // so the WHERE clause alone decides which rows are included.
            while (_cursor.moveToNext()) {
                final Device _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpMacAddress;
                if (_cursor.isNull(_cursorIndexOfMacAddress)) {
                    _tmpMacAddress = null;
                } else {
                    _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
                }
                final String _tmpModel;
                if (_cursor.isNull(_cursorIndexOfModel)) {
                    _tmpModel = null;
                } else {
                    _tmpModel = _cursor.getString(_cursorIndexOfModel);
                }
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final String _tmpKeyOne;
                if (_cursor.isNull(_cursorIndexOfKeyOne)) {
                    _tmpKeyOne = null;
                } else {
                    _tmpKeyOne = _cursor.getString(_cursorIndexOfKeyOne);
                }
                final String _tmpKeyTwo;
                if (_cursor.isNull(_cursorIndexOfKeyTwo)) {
                    _tmpKeyTwo = null;
                } else {
                    _tmpKeyTwo = _cursor.getString(_cursorIndexOfKeyTwo);
                }
                final String _tmpPermanentToken;
                if (_cursor.isNull(_cursorIndexOfPermanentToken)) {
                    _tmpPermanentToken = null;
                } else {
                    _tmpPermanentToken = _cursor.getString(_cursorIndexOfPermanentToken);
                }
                final boolean _tmpIsOwnerToken;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsOwnerToken);
                _tmpIsOwnerToken = _tmp != 0;
                final String _tmpPermission;
                if (_cursor.isNull(_cursorIndexOfPermission)) {
                    _tmpPermission = null;
                } else {
                    _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
                }
                final boolean _tmpIsShare;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsShare);
                _tmpIsShare = _tmp_1 != 0;
                final String _tmpSharedFromName;
                if (_cursor.isNull(_cursorIndexOfSharedFromName)) {
                    _tmpSharedFromName = null;
                } else {
                    _tmpSharedFromName = _cursor.getString(_cursorIndexOfSharedFromName);
                }
                final String _tmpUserName;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                final String _tmpAdminCode;
                if (_cursor.isNull(_cursorIndexOfAdminCode)) {
                    _tmpAdminCode = null;
                } else {
                    _tmpAdminCode = _cursor.getString(_cursorIndexOfAdminCode);
                }
                final int _tmpOrder;
                // thing_name is still read back, although the WHERE clause limits it. These
                // Devices therefore carry either an empty string or null in that field.
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final String _tmpThingName;
                if (_cursor.isNull(_cursorIndexOfThingName)) {
                    _tmpThingName = null;
                } else {
                    _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
                }
                final String _tmpSerialNumber;
                if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                    _tmpSerialNumber = null;
                } else {
                    _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                }
                final String _tmpActiveMode;
                if (_cursor.isNull(_cursorIndexOfActiveMode)) {
                    _tmpActiveMode = null;
                } else {
                    _tmpActiveMode = _cursor.getString(_cursorIndexOfActiveMode);
                }
                final String _tmpBroadcastName;
                if (_cursor.isNull(_cursorIndexOfBroadcastName)) {
                    _tmpBroadcastName = null;
                } else {
                    _tmpBroadcastName = _cursor.getString(_cursorIndexOfBroadcastName);
                }
                final String _tmpGatewayToken;
                if (_cursor.isNull(_cursorIndexOfGatewayToken)) {
                    _tmpGatewayToken = null;
                } else {
                    _tmpGatewayToken = _cursor.getString(_cursorIndexOfGatewayToken);
                }
                final Integer _tmpSyncing;
                if (_cursor.isNull(_cursorIndexOfSyncing)) {
                    _tmpSyncing = null;
                } else {
                    _tmpSyncing = _cursor.getInt(_cursorIndexOfSyncing);
                }
                final Boolean _tmp_2;
                _tmp_2 = _tmpSyncing == null ? null : Boolean.valueOf(_tmpSyncing != 0);
                final boolean _tmpIsAutoUnlockOn;
                final Integer _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUnlockOn);
                _tmpIsAutoUnlockOn = _tmp_3 != 0;
                final boolean _tmpIsEnterNotify;
                final Integer _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterNotify);
                _tmpIsEnterNotify = _tmp_4 != 0;
                final boolean _tmpIsExitNotify;
                final Integer _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsExitNotify);
                _tmpIsExitNotify = _tmp_5 != 0;
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                final String _tmpPeripheralThingName;
                if (_cursor.isNull(_cursorIndexOfPeripheralThingName)) {
                    _tmpPeripheralThingName = null;
                } else {
                    _tmpPeripheralThingName = _cursor.getString(_cursorIndexOfPeripheralThingName);
                }
                final String _tmpPeripheralDeviceName;
                if (_cursor.isNull(_cursorIndexOfPeripheralDeviceName)) {
                    _tmpPeripheralDeviceName = null;
                } else {
                    _tmpPeripheralDeviceName = _cursor.getString(_cursorIndexOfPeripheralDeviceName);
                }
                final String _tmpGatewayThingName;
                if (_cursor.isNull(_cursorIndexOfGatewayThingName)) {
                    _tmpGatewayThingName = null;
                } else {
                    _tmpGatewayThingName = _cursor.getString(_cursorIndexOfGatewayThingName);
                }
                final String _tmpGatewayDeviceName;
                if (_cursor.isNull(_cursorIndexOfGatewayDeviceName)) {
                    _tmpGatewayDeviceName = null;
                } else {
                    _tmpGatewayDeviceName = _cursor.getString(_cursorIndexOfGatewayDeviceName);
                }
                final String _tmpUserCredentialHash;
                if (_cursor.isNull(_cursorIndexOfUserCredentialHash)) {
                    _tmpUserCredentialHash = null;
                } else {
                    _tmpUserCredentialHash = _cursor.getString(_cursorIndexOfUserCredentialHash);
                }
                final String _tmpBleUserHash;
                if (_cursor.isNull(_cursorIndexOfBleUserHash)) {
                    _tmpBleUserHash = null;
                } else {
                    _tmpBleUserHash = _cursor.getString(_cursorIndexOfBleUserHash);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdateAt;
                _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                _item = new app.accessory.Device(_tmpId,_tmpMacAddress,_tmpModel,_tmpUuid,_tmpDisplayName,_tmpDeviceName,_tmpKeyOne,_tmpKeyTwo,_tmpPermanentToken,_tmpIsOwnerToken,_tmpPermission,_tmpIsShare,_tmpSharedFromName,_tmpUserName,_tmpAdminCode,_tmpOrder,_tmpThingName,_tmpSerialNumber,_tmpActiveMode,_tmpBroadcastName,_tmpGatewayToken,_tmp_2,_tmpIsAutoUnlockOn,_tmpIsEnterNotify,_tmpIsExitNotify,_tmpLatitude,_tmpLongitude,_tmpPeripheralThingName,_tmpPeripheralDeviceName,_tmpGatewayThingName,_tmpGatewayDeviceName,_tmpUserCredentialHash,_tmpBleUserHash,_tmpCreatedAt,_tmpUpdateAt);
                _result.add(_item);
            }
            // A fresh ArrayList, filled only by this call, so later changes to the table do not
            // affect it.
            return _result;
        } finally {
            _cursor.close();
            // Released in the finally after the cursor closes, so an exception while mapping still
            // returns the statement to Room's pool.
            _statement.release();
        }
    }

    /**
     * Packs a display-name change for one MAC address into a StringPairUpdateTask. The lines here
     * write nothing, and the returned jg.d_2 only carries the task.
     */
    @Override
    public final jg.d_2 updateDisplayName(final String macAddress,
        final String name) {
        // Passing (this, macAddress, name) here would compile equally well. The order shown is the
        // one StringPairUpdateTask expects.
        java.util.concurrent.Callable task = new StringPairUpdateTask(this, name, macAddress);
        return new jg.d_2(task);
    }

    /**
     * Inserts one device synchronously in its own transaction and returns what executeInsert
     * reports: the new row id on success, or -1 when no row was inserted. If binding or inserting
     * throws, setTransactionSuccessful is skipped and endTransaction rolls back, so no partial
     * write remains.
     */
    @Override
    public final long insertDeviceRow(final Device device) {
        // Checked before beginTransaction, so a refused call leaves no transaction open.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final long _result;
            // The statement is acquired inside the transaction and given back in the inner
            // finally, before the transaction ends.
            final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.insertAdapter.acquire();
            try {
                this.insertAdapter.bind(_stmt, device);
                _result = _stmt.executeInsert();
            } finally {
                this.insertAdapter.release(_stmt);
            }
            // Reached only when the insert returned normally. Without this call, endTransaction
            // would discard the insert.
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on every path. It commits when the transaction was marked successful and rolls
            // back otherwise.
            this.database.endTransaction();
        }
    }

    /**
     * Here the MAC address goes first, matching the parameter order. StringPairUpdateTask and
     * KeyPairUpdateTask take the name first, so check each task's own order before editing.
     */
    @Override
    public final jg.d_2 updateDeviceName(final String macAddress,
        final String name) {
        // KeyPairFinishTask receives this DAO and both strings. No statement runs on these lines;
        // the next line only wraps the task in jg.d_2.
        java.util.concurrent.Callable task = new KeyPairFinishTask(this, macAddress, name);
        return new jg.d_2(task);
    }

    /**
     * Blocking lookup by thing_name, following the same first-row-or-null rule as getDeviceByMac.
     * An empty string finds a row whose thing_name is ''. A null argument finds nothing, so rows
     * with a NULL thing_name, which getAllDevices does return, cannot be reached here.
     */
    @Override
    public final Device findDevice(final String thingName) {
        final String _sql = "SELECT * FROM device WHERE thing_name = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (thingName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, thingName);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = c8.l1_2.j(database, _statement);
        try {
            final int _cursorIndexOfId = f.h_2.o(_cursor, "id");
            final int _cursorIndexOfMacAddress = f.h_2.o(_cursor, "mac_address");
            final int _cursorIndexOfModel = f.h_2.o(_cursor, "model");
            final int _cursorIndexOfUuid = f.h_2.o(_cursor, "uuid");
            final int _cursorIndexOfDisplayName = f.h_2.o(_cursor, "display_name");
            final int _cursorIndexOfDeviceName = f.h_2.o(_cursor, "device_name");
            final int _cursorIndexOfKeyOne = f.h_2.o(_cursor, "key_one");
            final int _cursorIndexOfKeyTwo = f.h_2.o(_cursor, "key_two");
            final int _cursorIndexOfPermanentToken = f.h_2.o(_cursor, "permanent_token");
            final int _cursorIndexOfIsOwnerToken = f.h_2.o(_cursor, "is_owner_token");
            final int _cursorIndexOfPermission = f.h_2.o(_cursor, "permission");
            final int _cursorIndexOfIsShare = f.h_2.o(_cursor, "is_share");
            final int _cursorIndexOfSharedFromName = f.h_2.o(_cursor, "shared_from_name");
            final int _cursorIndexOfUserName = f.h_2.o(_cursor, "user_name");
            final int _cursorIndexOfAdminCode = f.h_2.o(_cursor, "admin_code");
            // The column name is passed as a plain string, so the backticks that getDeviceCount's
            // SQL needs for order are not needed here.
            final int _cursorIndexOfOrder = f.h_2.o(_cursor, "order");
            final int _cursorIndexOfThingName = f.h_2.o(_cursor, "thing_name");
            final int _cursorIndexOfSerialNumber = f.h_2.o(_cursor, "serial_number");
            final int _cursorIndexOfActiveMode = f.h_2.o(_cursor, "active_mode");
            final int _cursorIndexOfBroadcastName = f.h_2.o(_cursor, "broadcast_name");
            final int _cursorIndexOfGatewayToken = f.h_2.o(_cursor, "gateway_token");
            final int _cursorIndexOfSyncing = f.h_2.o(_cursor, "syncing");
            final int _cursorIndexOfIsAutoUnlockOn = f.h_2.o(_cursor, "is_auto_unlock_on");
            final int _cursorIndexOfIsEnterNotify = f.h_2.o(_cursor, "is_enter_notify");
            final int _cursorIndexOfIsExitNotify = f.h_2.o(_cursor, "is_exit_notify");
            final int _cursorIndexOfLatitude = f.h_2.o(_cursor, "latitude");
            final int _cursorIndexOfLongitude = f.h_2.o(_cursor, "longitude");
            final int _cursorIndexOfPeripheralThingName = f.h_2.o(_cursor, "peripheral_thing_name");
            final int _cursorIndexOfPeripheralDeviceName = f.h_2.o(_cursor, "peripheral_device_name");
            final int _cursorIndexOfGatewayThingName = f.h_2.o(_cursor, "gateway_thing_name");
            final int _cursorIndexOfGatewayDeviceName = f.h_2.o(_cursor, "gateway_device_name");
            final int _cursorIndexOfUserCredentialHash = f.h_2.o(_cursor, "user_credential_hash");
            final int _cursorIndexOfBleUserHash = f.h_2.o(_cursor, "ble_user_hash");
            final int _cursorIndexOfCreatedAt = f.h_2.o(_cursor, "created_at");
            final int _cursorIndexOfUpdateAt = f.h_2.o(_cursor, "update_at");
            final Device _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpMacAddress;
                if (_cursor.isNull(_cursorIndexOfMacAddress)) {
                    _tmpMacAddress = null;
                } else {
                    _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
                }
                final String _tmpModel;
                if (_cursor.isNull(_cursorIndexOfModel)) {
                    _tmpModel = null;
                } else {
                    _tmpModel = _cursor.getString(_cursorIndexOfModel);
                }
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final String _tmpKeyOne;
                if (_cursor.isNull(_cursorIndexOfKeyOne)) {
                    _tmpKeyOne = null;
                } else {
                    _tmpKeyOne = _cursor.getString(_cursorIndexOfKeyOne);
                }
                final String _tmpKeyTwo;
                if (_cursor.isNull(_cursorIndexOfKeyTwo)) {
                    _tmpKeyTwo = null;
                } else {
                    _tmpKeyTwo = _cursor.getString(_cursorIndexOfKeyTwo);
                }
                final String _tmpPermanentToken;
                if (_cursor.isNull(_cursorIndexOfPermanentToken)) {
                    _tmpPermanentToken = null;
                } else {
                    _tmpPermanentToken = _cursor.getString(_cursorIndexOfPermanentToken);
                }
                final boolean _tmpIsOwnerToken;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsOwnerToken);
                _tmpIsOwnerToken = _tmp != 0;
                final String _tmpPermission;
                if (_cursor.isNull(_cursorIndexOfPermission)) {
                    _tmpPermission = null;
                } else {
                    _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
                }
                final boolean _tmpIsShare;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsShare);
                _tmpIsShare = _tmp_1 != 0;
                final String _tmpSharedFromName;
                if (_cursor.isNull(_cursorIndexOfSharedFromName)) {
                    _tmpSharedFromName = null;
                } else {
                    _tmpSharedFromName = _cursor.getString(_cursorIndexOfSharedFromName);
                }
                final String _tmpUserName;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                final String _tmpAdminCode;
                if (_cursor.isNull(_cursorIndexOfAdminCode)) {
                    _tmpAdminCode = null;
                } else {
                    _tmpAdminCode = _cursor.getString(_cursorIndexOfAdminCode);
                }
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final String _tmpThingName;
                if (_cursor.isNull(_cursorIndexOfThingName)) {
                    _tmpThingName = null;
                } else {
                    // On a match this value equals the bound argument, so a Device returned by
                    // findDevice never has a null thing_name.
                    _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
                }
                final String _tmpSerialNumber;
                if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                    _tmpSerialNumber = null;
                } else {
                    _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                }
                final String _tmpActiveMode;
                if (_cursor.isNull(_cursorIndexOfActiveMode)) {
                    _tmpActiveMode = null;
                } else {
                    _tmpActiveMode = _cursor.getString(_cursorIndexOfActiveMode);
                }
                final String _tmpBroadcastName;
                if (_cursor.isNull(_cursorIndexOfBroadcastName)) {
                    _tmpBroadcastName = null;
                } else {
                    _tmpBroadcastName = _cursor.getString(_cursorIndexOfBroadcastName);
                }
                final String _tmpGatewayToken;
                if (_cursor.isNull(_cursorIndexOfGatewayToken)) {
                    _tmpGatewayToken = null;
                } else {
                    _tmpGatewayToken = _cursor.getString(_cursorIndexOfGatewayToken);
                }
                final Integer _tmpSyncing;
                if (_cursor.isNull(_cursorIndexOfSyncing)) {
                    _tmpSyncing = null;
                } else {
                    _tmpSyncing = _cursor.getInt(_cursorIndexOfSyncing);
                }
                final Boolean _tmp_2;
                _tmp_2 = _tmpSyncing == null ? null : Boolean.valueOf(_tmpSyncing != 0);
                final boolean _tmpIsAutoUnlockOn;
                final Integer _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUnlockOn);
                _tmpIsAutoUnlockOn = _tmp_3 != 0;
                final boolean _tmpIsEnterNotify;
                final Integer _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterNotify);
                _tmpIsEnterNotify = _tmp_4 != 0;
                final boolean _tmpIsExitNotify;
                final Integer _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsExitNotify);
                _tmpIsExitNotify = _tmp_5 != 0;
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                final String _tmpPeripheralThingName;
                if (_cursor.isNull(_cursorIndexOfPeripheralThingName)) {
                    _tmpPeripheralThingName = null;
                } else {
                    _tmpPeripheralThingName = _cursor.getString(_cursorIndexOfPeripheralThingName);
                }
                final String _tmpPeripheralDeviceName;
                if (_cursor.isNull(_cursorIndexOfPeripheralDeviceName)) {
                    _tmpPeripheralDeviceName = null;
                } else {
                    _tmpPeripheralDeviceName = _cursor.getString(_cursorIndexOfPeripheralDeviceName);
                }
                final String _tmpGatewayThingName;
                if (_cursor.isNull(_cursorIndexOfGatewayThingName)) {
                    _tmpGatewayThingName = null;
                } else {
                    _tmpGatewayThingName = _cursor.getString(_cursorIndexOfGatewayThingName);
                }
                final String _tmpGatewayDeviceName;
                if (_cursor.isNull(_cursorIndexOfGatewayDeviceName)) {
                    _tmpGatewayDeviceName = null;
                } else {
                    _tmpGatewayDeviceName = _cursor.getString(_cursorIndexOfGatewayDeviceName);
                }
                final String _tmpUserCredentialHash;
                if (_cursor.isNull(_cursorIndexOfUserCredentialHash)) {
                    _tmpUserCredentialHash = null;
                } else {
                    _tmpUserCredentialHash = _cursor.getString(_cursorIndexOfUserCredentialHash);
                }
                final String _tmpBleUserHash;
                if (_cursor.isNull(_cursorIndexOfBleUserHash)) {
                    _tmpBleUserHash = null;
                } else {
                    _tmpBleUserHash = _cursor.getString(_cursorIndexOfBleUserHash);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdateAt;
                _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                _result = new Device(_tmpId,_tmpMacAddress,_tmpModel,_tmpUuid,_tmpDisplayName,_tmpDeviceName,_tmpKeyOne,_tmpKeyTwo,_tmpPermanentToken,_tmpIsOwnerToken,_tmpPermission,_tmpIsShare,_tmpSharedFromName,_tmpUserName,_tmpAdminCode,_tmpOrder,_tmpThingName,_tmpSerialNumber,_tmpActiveMode,_tmpBroadcastName,_tmpGatewayToken,_tmp_2,_tmpIsAutoUnlockOn,_tmpIsEnterNotify,_tmpIsExitNotify,_tmpLatitude,_tmpLongitude,_tmpPeripheralThingName,_tmpPeripheralDeviceName,_tmpGatewayThingName,_tmpGatewayDeviceName,_tmpUserCredentialHash,_tmpBleUserHash,_tmpCreatedAt,_tmpUpdateAt);
            } else {
                // Null here means no row has this thing_name, which includes every call with a
                // null argument.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released on every path, including when the mapping throws.
            _statement.release();
        }
    }

    /**
     * Single form of getDeviceByMac: the MAC is bound now, but the query runs only inside call().
     * A Single cannot emit null in RxJava, so a missing row becomes a j4.h_2 thrown from call()
     * instead of a null result.
     */
    @Override
    public final io.reactivex.Single<Device> observeDevice(final String macAddress) {
        final String _sql = "SELECT * FROM device WHERE mac_address = ?";
        // Bound once, here. Every later call of the callable runs with this same MAC, so looking
        // up a different MAC needs a new Single.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (macAddress == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, macAddress);
        }
        // Captures _statement, and the database through the enclosing instance. The binding done
        // above is therefore part of every run.
        final Callable<Device> _callable = new Callable<Device>() {
            public app.accessory.Device call() throws Exception {
                // A new cursor is opened on each call and closed in the finally, independently of
                // the statement's lifetime.
                final Cursor _cursor = c8.l1_2.j(database, _statement);
                try {
                    final int _cursorIndexOfId = f.h_2.o(_cursor, "id");
                    final int _cursorIndexOfMacAddress = f.h_2.o(_cursor, "mac_address");
                    final int _cursorIndexOfModel = f.h_2.o(_cursor, "model");
                    final int _cursorIndexOfUuid = f.h_2.o(_cursor, "uuid");
                    final int _cursorIndexOfDisplayName = f.h_2.o(_cursor, "display_name");
                    final int _cursorIndexOfDeviceName = f.h_2.o(_cursor, "device_name");
                    final int _cursorIndexOfKeyOne = f.h_2.o(_cursor, "key_one");
                    final int _cursorIndexOfKeyTwo = f.h_2.o(_cursor, "key_two");
                    final int _cursorIndexOfPermanentToken = f.h_2.o(_cursor, "permanent_token");
                    final int _cursorIndexOfIsOwnerToken = f.h_2.o(_cursor, "is_owner_token");
                    final int _cursorIndexOfPermission = f.h_2.o(_cursor, "permission");
                    final int _cursorIndexOfIsShare = f.h_2.o(_cursor, "is_share");
                    final int _cursorIndexOfSharedFromName = f.h_2.o(_cursor, "shared_from_name");
                    final int _cursorIndexOfUserName = f.h_2.o(_cursor, "user_name");
                    final int _cursorIndexOfAdminCode = f.h_2.o(_cursor, "admin_code");
                    final int _cursorIndexOfOrder = f.h_2.o(_cursor, "order");
                    final int _cursorIndexOfThingName = f.h_2.o(_cursor, "thing_name");
                    final int _cursorIndexOfSerialNumber = f.h_2.o(_cursor, "serial_number");
                    final int _cursorIndexOfActiveMode = f.h_2.o(_cursor, "active_mode");
                    final int _cursorIndexOfBroadcastName = f.h_2.o(_cursor, "broadcast_name");
                    final int _cursorIndexOfGatewayToken = f.h_2.o(_cursor, "gateway_token");
                    final int _cursorIndexOfSyncing = f.h_2.o(_cursor, "syncing");
                    final int _cursorIndexOfIsAutoUnlockOn = f.h_2.o(_cursor, "is_auto_unlock_on");
                    final int _cursorIndexOfIsEnterNotify = f.h_2.o(_cursor, "is_enter_notify");
                    final int _cursorIndexOfIsExitNotify = f.h_2.o(_cursor, "is_exit_notify");
                    final int _cursorIndexOfLatitude = f.h_2.o(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = f.h_2.o(_cursor, "longitude");
                    final int _cursorIndexOfPeripheralThingName = f.h_2.o(_cursor, "peripheral_thing_name");
                    final int _cursorIndexOfPeripheralDeviceName = f.h_2.o(_cursor, "peripheral_device_name");
                    final int _cursorIndexOfGatewayThingName = f.h_2.o(_cursor, "gateway_thing_name");
                    final int _cursorIndexOfGatewayDeviceName = f.h_2.o(_cursor, "gateway_device_name");
                    final int _cursorIndexOfUserCredentialHash = f.h_2.o(_cursor, "user_credential_hash");
                    final int _cursorIndexOfBleUserHash = f.h_2.o(_cursor, "ble_user_hash");
                    final int _cursorIndexOfCreatedAt = f.h_2.o(_cursor, "created_at");
                    final int _cursorIndexOfUpdateAt = f.h_2.o(_cursor, "update_at");
                    final Device _result;
                    // Zero rows leave _result null, which the check below turns into an exception.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpMacAddress;
                        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
                            _tmpMacAddress = null;
                        } else {
                            // On a match this equals the bound MAC, so the Device this Single
                            // emits never has a null MAC address.
                            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
                        }
                        final String _tmpModel;
                        if (_cursor.isNull(_cursorIndexOfModel)) {
                            _tmpModel = null;
                        } else {
                            _tmpModel = _cursor.getString(_cursorIndexOfModel);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpDeviceName;
                        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                            _tmpDeviceName = null;
                        } else {
                            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                        }
                        final String _tmpKeyOne;
                        if (_cursor.isNull(_cursorIndexOfKeyOne)) {
                            _tmpKeyOne = null;
                        } else {
                            _tmpKeyOne = _cursor.getString(_cursorIndexOfKeyOne);
                        }
                        final String _tmpKeyTwo;
                        if (_cursor.isNull(_cursorIndexOfKeyTwo)) {
                            _tmpKeyTwo = null;
                        } else {
                            _tmpKeyTwo = _cursor.getString(_cursorIndexOfKeyTwo);
                        }
                        final String _tmpPermanentToken;
                        if (_cursor.isNull(_cursorIndexOfPermanentToken)) {
                            _tmpPermanentToken = null;
                        } else {
                            _tmpPermanentToken = _cursor.getString(_cursorIndexOfPermanentToken);
                        }
                        final boolean _tmpIsOwnerToken;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsOwnerToken);
                        _tmpIsOwnerToken = _tmp != 0;
                        final String _tmpPermission;
                        if (_cursor.isNull(_cursorIndexOfPermission)) {
                            _tmpPermission = null;
                        } else {
                            _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
                        }
                        final boolean _tmpIsShare;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShare);
                        _tmpIsShare = _tmp_1 != 0;
                        final String _tmpSharedFromName;
                        if (_cursor.isNull(_cursorIndexOfSharedFromName)) {
                            _tmpSharedFromName = null;
                        } else {
                            _tmpSharedFromName = _cursor.getString(_cursorIndexOfSharedFromName);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpAdminCode;
                        if (_cursor.isNull(_cursorIndexOfAdminCode)) {
                            _tmpAdminCode = null;
                        } else {
                            _tmpAdminCode = _cursor.getString(_cursorIndexOfAdminCode);
                        }
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        final String _tmpThingName;
                        if (_cursor.isNull(_cursorIndexOfThingName)) {
                            _tmpThingName = null;
                        } else {
                            _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
                        }
                        final String _tmpSerialNumber;
                        if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                            _tmpSerialNumber = null;
                        } else {
                            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                        }
                        final String _tmpActiveMode;
                        if (_cursor.isNull(_cursorIndexOfActiveMode)) {
                            _tmpActiveMode = null;
                        } else {
                            _tmpActiveMode = _cursor.getString(_cursorIndexOfActiveMode);
                        }
                        final String _tmpBroadcastName;
                        if (_cursor.isNull(_cursorIndexOfBroadcastName)) {
                            _tmpBroadcastName = null;
                        } else {
                            _tmpBroadcastName = _cursor.getString(_cursorIndexOfBroadcastName);
                        }
                        final String _tmpGatewayToken;
                        if (_cursor.isNull(_cursorIndexOfGatewayToken)) {
                            _tmpGatewayToken = null;
                        } else {
                            _tmpGatewayToken = _cursor.getString(_cursorIndexOfGatewayToken);
                        }
                        final Integer _tmpSyncing;
                        if (_cursor.isNull(_cursorIndexOfSyncing)) {
                            _tmpSyncing = null;
                        } else {
                            _tmpSyncing = _cursor.getInt(_cursorIndexOfSyncing);
                        }
                        final Boolean _tmp_2;
                        _tmp_2 = _tmpSyncing == null ? null : Boolean.valueOf(_tmpSyncing != 0);
                        final boolean _tmpIsAutoUnlockOn;
                        final Integer _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUnlockOn);
                        _tmpIsAutoUnlockOn = _tmp_3 != 0;
                        final boolean _tmpIsEnterNotify;
                        final Integer _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterNotify);
                        _tmpIsEnterNotify = _tmp_4 != 0;
                        final boolean _tmpIsExitNotify;
                        final Integer _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsExitNotify);
                        _tmpIsExitNotify = _tmp_5 != 0;
                        final Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        }
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        }
                        final String _tmpPeripheralThingName;
                        if (_cursor.isNull(_cursorIndexOfPeripheralThingName)) {
                            _tmpPeripheralThingName = null;
                        } else {
                            _tmpPeripheralThingName = _cursor.getString(_cursorIndexOfPeripheralThingName);
                        }
                        final String _tmpPeripheralDeviceName;
                        if (_cursor.isNull(_cursorIndexOfPeripheralDeviceName)) {
                            _tmpPeripheralDeviceName = null;
                        } else {
                            _tmpPeripheralDeviceName = _cursor.getString(_cursorIndexOfPeripheralDeviceName);
                        }
                        final String _tmpGatewayThingName;
                        if (_cursor.isNull(_cursorIndexOfGatewayThingName)) {
                            _tmpGatewayThingName = null;
                        } else {
                            _tmpGatewayThingName = _cursor.getString(_cursorIndexOfGatewayThingName);
                        }
                        final String _tmpGatewayDeviceName;
                        if (_cursor.isNull(_cursorIndexOfGatewayDeviceName)) {
                            _tmpGatewayDeviceName = null;
                        } else {
                            _tmpGatewayDeviceName = _cursor.getString(_cursorIndexOfGatewayDeviceName);
                        }
                        final String _tmpUserCredentialHash;
                        if (_cursor.isNull(_cursorIndexOfUserCredentialHash)) {
                            _tmpUserCredentialHash = null;
                        } else {
                            _tmpUserCredentialHash = _cursor.getString(_cursorIndexOfUserCredentialHash);
                        }
                        final String _tmpBleUserHash;
                        if (_cursor.isNull(_cursorIndexOfBleUserHash)) {
                            _tmpBleUserHash = null;
                        } else {
                            _tmpBleUserHash = _cursor.getString(_cursorIndexOfBleUserHash);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdateAt;
                        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                        _result = new Device(_tmpId,_tmpMacAddress,_tmpModel,_tmpUuid,_tmpDisplayName,_tmpDeviceName,_tmpKeyOne,_tmpKeyTwo,_tmpPermanentToken,_tmpIsOwnerToken,_tmpPermission,_tmpIsShare,_tmpSharedFromName,_tmpUserName,_tmpAdminCode,_tmpOrder,_tmpThingName,_tmpSerialNumber,_tmpActiveMode,_tmpBroadcastName,_tmpGatewayToken,_tmp_2,_tmpIsAutoUnlockOn,_tmpIsEnterNotify,_tmpIsExitNotify,_tmpLatitude,_tmpLongitude,_tmpPeripheralThingName,_tmpPeripheralDeviceName,_tmpGatewayThingName,_tmpGatewayDeviceName,_tmpUserCredentialHash,_tmpBleUserHash,_tmpCreatedAt,_tmpUpdateAt);
                    } else {
                        _result = null;
                    }
                    // Example: with no device for the MAC, the message reads "Query returned empty
                    // result set: SELECT * FROM device WHERE mac_address = ?". It shows the
                    // placeholder, not the MAC, because getSql returns the SQL text.
                    if (_result == null) {
                        // The throw happens inside call(), so the error belongs to that run of the
                        // query, not to the creation of the Single.
                        throw new j4.h_2("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Still runs when the throw above fires, so an empty result does not leave the
                    // cursor open.
                    _cursor.close();
                }
            }

            protected void finalize() {
                // Same deferred release as in observeDevices. The bound MAC stays attached to the
                // statement until this point.
                _statement.release();
            }
        };
        // Built the same way as in observeDevices: j4.z_2 receives the callable, and Single.create
        // receives that.
        return io.reactivex.Single.create(new j4.z_2(_callable));
    }

    /**
     * Only the key is handed to DeleteByKeyCallable. Which column it is matched against is decided
     * by that task, not here.
     */
    @Override
    public final jg.d_2 deleteDevice(final String key) {
        // DeleteByKeyCallable gets the key string unchanged, with no null or empty check at this
        // level.
        java.util.concurrent.Callable task = new DeleteByKeyCallable(this, key);
        return new jg.d_2(task);
    }

    /**
     * Raw ArrayList, so the element type is not checked here. The same list reference is passed to
     * DeleteDevicesByThingNamesTask.
     */
    @Override
    public final jg.d_2 deleteDevices(final ArrayList modes) {
        java.util.concurrent.Callable task = new DeleteDevicesByThingNamesTask(this, modes);
        return new jg.d_2(task);
    }

    /**
     * Passes the list to EntityCancelTask as given. The wildcard type lets callers pass a List of
     * any Device subtype.
     */
    @Override
    public final jg.d_2 deleteDeviceList(final java.util.List<? extends app.accessory.Device> devices) {
        java.util.concurrent.Callable task = new EntityCancelTask(this, devices);
        return new jg.d_2(task);
    }

    /**
     * Single lookup on the uuid column, with the same empty-result error as observeDevice.
     * findDeviceByName runs the same SQL on the calling thread and returns null instead.
     */
    @Override
    public final io.reactivex.Single<Device> observeDeviceByName(final String uuid) {
        final String _sql = "SELECT * FROM device WHERE uuid = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, uuid);
        // As in observeDevice, the callable keeps the bound statement for all later calls, so
        // every run searches for the same uuid.
        final Callable<Device> _callable = new Callable<Device>() {
            public app.accessory.Device call() throws Exception {
                final Cursor _cursor = c8.l1_2.j(database, _statement);
                try {
                    final int _cursorIndexOfId = f.h_2.o(_cursor, "id");
                    final int _cursorIndexOfMacAddress = f.h_2.o(_cursor, "mac_address");
                    final int _cursorIndexOfModel = f.h_2.o(_cursor, "model");
                    final int _cursorIndexOfUuid = f.h_2.o(_cursor, "uuid");
                    final int _cursorIndexOfDisplayName = f.h_2.o(_cursor, "display_name");
                    final int _cursorIndexOfDeviceName = f.h_2.o(_cursor, "device_name");
                    final int _cursorIndexOfKeyOne = f.h_2.o(_cursor, "key_one");
                    final int _cursorIndexOfKeyTwo = f.h_2.o(_cursor, "key_two");
                    final int _cursorIndexOfPermanentToken = f.h_2.o(_cursor, "permanent_token");
                    final int _cursorIndexOfIsOwnerToken = f.h_2.o(_cursor, "is_owner_token");
                    final int _cursorIndexOfPermission = f.h_2.o(_cursor, "permission");
                    final int _cursorIndexOfIsShare = f.h_2.o(_cursor, "is_share");
                    final int _cursorIndexOfSharedFromName = f.h_2.o(_cursor, "shared_from_name");
                    final int _cursorIndexOfUserName = f.h_2.o(_cursor, "user_name");
                    final int _cursorIndexOfAdminCode = f.h_2.o(_cursor, "admin_code");
                    final int _cursorIndexOfOrder = f.h_2.o(_cursor, "order");
                    final int _cursorIndexOfThingName = f.h_2.o(_cursor, "thing_name");
                    final int _cursorIndexOfSerialNumber = f.h_2.o(_cursor, "serial_number");
                    final int _cursorIndexOfActiveMode = f.h_2.o(_cursor, "active_mode");
                    final int _cursorIndexOfBroadcastName = f.h_2.o(_cursor, "broadcast_name");
                    final int _cursorIndexOfGatewayToken = f.h_2.o(_cursor, "gateway_token");
                    final int _cursorIndexOfSyncing = f.h_2.o(_cursor, "syncing");
                    final int _cursorIndexOfIsAutoUnlockOn = f.h_2.o(_cursor, "is_auto_unlock_on");
                    final int _cursorIndexOfIsEnterNotify = f.h_2.o(_cursor, "is_enter_notify");
                    final int _cursorIndexOfIsExitNotify = f.h_2.o(_cursor, "is_exit_notify");
                    final int _cursorIndexOfLatitude = f.h_2.o(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = f.h_2.o(_cursor, "longitude");
                    final int _cursorIndexOfPeripheralThingName = f.h_2.o(_cursor, "peripheral_thing_name");
                    final int _cursorIndexOfPeripheralDeviceName = f.h_2.o(_cursor, "peripheral_device_name");
                    final int _cursorIndexOfGatewayThingName = f.h_2.o(_cursor, "gateway_thing_name");
                    final int _cursorIndexOfGatewayDeviceName = f.h_2.o(_cursor, "gateway_device_name");
                    final int _cursorIndexOfUserCredentialHash = f.h_2.o(_cursor, "user_credential_hash");
                    final int _cursorIndexOfBleUserHash = f.h_2.o(_cursor, "ble_user_hash");
                    final int _cursorIndexOfCreatedAt = f.h_2.o(_cursor, "created_at");
                    final int _cursorIndexOfUpdateAt = f.h_2.o(_cursor, "update_at");
                    final Device _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpMacAddress;
                        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
                            _tmpMacAddress = null;
                        } else {
                            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
                        }
                        final String _tmpModel;
                        if (_cursor.isNull(_cursorIndexOfModel)) {
                            _tmpModel = null;
                        } else {
                            _tmpModel = _cursor.getString(_cursorIndexOfModel);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            // The uuid read back is the value that matched the bound argument, so
                            // it is never null in an emitted Device.
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpDeviceName;
                        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                            _tmpDeviceName = null;
                        } else {
                            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                        }
                        final String _tmpKeyOne;
                        if (_cursor.isNull(_cursorIndexOfKeyOne)) {
                            _tmpKeyOne = null;
                        } else {
                            _tmpKeyOne = _cursor.getString(_cursorIndexOfKeyOne);
                        }
                        final String _tmpKeyTwo;
                        if (_cursor.isNull(_cursorIndexOfKeyTwo)) {
                            _tmpKeyTwo = null;
                        } else {
                            _tmpKeyTwo = _cursor.getString(_cursorIndexOfKeyTwo);
                        }
                        final String _tmpPermanentToken;
                        if (_cursor.isNull(_cursorIndexOfPermanentToken)) {
                            _tmpPermanentToken = null;
                        } else {
                            _tmpPermanentToken = _cursor.getString(_cursorIndexOfPermanentToken);
                        }
                        final boolean _tmpIsOwnerToken;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsOwnerToken);
                        _tmpIsOwnerToken = _tmp != 0;
                        final String _tmpPermission;
                        if (_cursor.isNull(_cursorIndexOfPermission)) {
                            _tmpPermission = null;
                        } else {
                            _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
                        }
                        final boolean _tmpIsShare;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShare);
                        _tmpIsShare = _tmp_1 != 0;
                        final String _tmpSharedFromName;
                        if (_cursor.isNull(_cursorIndexOfSharedFromName)) {
                            _tmpSharedFromName = null;
                        } else {
                            _tmpSharedFromName = _cursor.getString(_cursorIndexOfSharedFromName);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpAdminCode;
                        if (_cursor.isNull(_cursorIndexOfAdminCode)) {
                            _tmpAdminCode = null;
                        } else {
                            _tmpAdminCode = _cursor.getString(_cursorIndexOfAdminCode);
                        }
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        final String _tmpThingName;
                        if (_cursor.isNull(_cursorIndexOfThingName)) {
                            _tmpThingName = null;
                        } else {
                            _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
                        }
                        final String _tmpSerialNumber;
                        if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                            _tmpSerialNumber = null;
                        } else {
                            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                        }
                        final String _tmpActiveMode;
                        if (_cursor.isNull(_cursorIndexOfActiveMode)) {
                            _tmpActiveMode = null;
                        } else {
                            _tmpActiveMode = _cursor.getString(_cursorIndexOfActiveMode);
                        }
                        final String _tmpBroadcastName;
                        if (_cursor.isNull(_cursorIndexOfBroadcastName)) {
                            _tmpBroadcastName = null;
                        } else {
                            _tmpBroadcastName = _cursor.getString(_cursorIndexOfBroadcastName);
                        }
                        final String _tmpGatewayToken;
                        if (_cursor.isNull(_cursorIndexOfGatewayToken)) {
                            _tmpGatewayToken = null;
                        } else {
                            _tmpGatewayToken = _cursor.getString(_cursorIndexOfGatewayToken);
                        }
                        final Integer _tmpSyncing;
                        if (_cursor.isNull(_cursorIndexOfSyncing)) {
                            _tmpSyncing = null;
                        } else {
                            _tmpSyncing = _cursor.getInt(_cursorIndexOfSyncing);
                        }
                        final Boolean _tmp_2;
                        _tmp_2 = _tmpSyncing == null ? null : Boolean.valueOf(_tmpSyncing != 0);
                        final boolean _tmpIsAutoUnlockOn;
                        final Integer _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUnlockOn);
                        _tmpIsAutoUnlockOn = _tmp_3 != 0;
                        final boolean _tmpIsEnterNotify;
                        final Integer _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterNotify);
                        _tmpIsEnterNotify = _tmp_4 != 0;
                        final boolean _tmpIsExitNotify;
                        final Integer _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsExitNotify);
                        _tmpIsExitNotify = _tmp_5 != 0;
                        final Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        }
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        }
                        final String _tmpPeripheralThingName;
                        if (_cursor.isNull(_cursorIndexOfPeripheralThingName)) {
                            _tmpPeripheralThingName = null;
                        } else {
                            _tmpPeripheralThingName = _cursor.getString(_cursorIndexOfPeripheralThingName);
                        }
                        final String _tmpPeripheralDeviceName;
                        if (_cursor.isNull(_cursorIndexOfPeripheralDeviceName)) {
                            _tmpPeripheralDeviceName = null;
                        } else {
                            _tmpPeripheralDeviceName = _cursor.getString(_cursorIndexOfPeripheralDeviceName);
                        }
                        final String _tmpGatewayThingName;
                        if (_cursor.isNull(_cursorIndexOfGatewayThingName)) {
                            _tmpGatewayThingName = null;
                        } else {
                            _tmpGatewayThingName = _cursor.getString(_cursorIndexOfGatewayThingName);
                        }
                        final String _tmpGatewayDeviceName;
                        if (_cursor.isNull(_cursorIndexOfGatewayDeviceName)) {
                            _tmpGatewayDeviceName = null;
                        } else {
                            _tmpGatewayDeviceName = _cursor.getString(_cursorIndexOfGatewayDeviceName);
                        }
                        final String _tmpUserCredentialHash;
                        if (_cursor.isNull(_cursorIndexOfUserCredentialHash)) {
                            _tmpUserCredentialHash = null;
                        } else {
                            _tmpUserCredentialHash = _cursor.getString(_cursorIndexOfUserCredentialHash);
                        }
                        final String _tmpBleUserHash;
                        if (_cursor.isNull(_cursorIndexOfBleUserHash)) {
                            _tmpBleUserHash = null;
                        } else {
                            _tmpBleUserHash = _cursor.getString(_cursorIndexOfBleUserHash);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdateAt;
                        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                        _result = new Device(_tmpId,_tmpMacAddress,_tmpModel,_tmpUuid,_tmpDisplayName,_tmpDeviceName,_tmpKeyOne,_tmpKeyTwo,_tmpPermanentToken,_tmpIsOwnerToken,_tmpPermission,_tmpIsShare,_tmpSharedFromName,_tmpUserName,_tmpAdminCode,_tmpOrder,_tmpThingName,_tmpSerialNumber,_tmpActiveMode,_tmpBroadcastName,_tmpGatewayToken,_tmp_2,_tmpIsAutoUnlockOn,_tmpIsEnterNotify,_tmpIsExitNotify,_tmpLatitude,_tmpLongitude,_tmpPeripheralThingName,_tmpPeripheralDeviceName,_tmpGatewayThingName,_tmpGatewayDeviceName,_tmpUserCredentialHash,_tmpBleUserHash,_tmpCreatedAt,_tmpUpdateAt);
                    } else {
                        _result = null;
                    }
                    // The check sits after the mapping and inside the try, so the finally still
                    // closes the cursor when this throws.
                    if (_result == null) {
                        throw new j4.h_2("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            protected void finalize() {
                // Deferred to finalize for the same reason as in the other Single methods: call()
                // may run again and needs the bound statement.
                _statement.release();
            }
        };
        return io.reactivex.Single.create(new j4.z_2(_callable));
    }

    /**
     * KeyPairUpdateTask receives the name before the MAC address, the reverse of the parameter
     * list. Both are Strings, so an accidental swap would not be caught by the compiler.
     */
    @Override
    public final jg.d_2 updateUserName(final String macAddress,
        final String name) {
        java.util.concurrent.Callable task = new KeyPairUpdateTask(this, name, macAddress);
        return new jg.d_2(task);
    }

    /**
     * Gives only the MAC address to ThingNameTriggerTask. Which rows that task matches or changes
     * is decided there, not by these lines.
     */
    @Override
    public final jg.d_2 deleteDeviceByMac(final String macAddress) {
        java.util.concurrent.Callable task = new ThingNameTriggerTask(this, macAddress);
        return new jg.d_2(task);
    }

    /**
     * Also a raw ArrayList, handed unchanged to DeleteDevicesByMacAddressesTask, with no element type checked
     * at this point.
     */
    @Override
    public final jg.d_2 insertDevices(final ArrayList macAddresses) {
        java.util.concurrent.Callable task = new DeleteDevicesByMacAddressesTask(this, macAddresses);
        return new jg.d_2(task);
    }

    /**
     * KeyPairStartTask receives the MAC, then the thing name, in the same order as the parameters.
     * This differs from the tasks used by updateUserName and updateActiveMode.
     */
    @Override
    public final jg.d_2 updateThingName(final String macAddress,
        final String thingName) {
        java.util.concurrent.Callable task = new KeyPairStartTask(this, macAddress, thingName);
        return new jg.d_2(task);
    }

    /**
     * All four strings reach KeyUpdateTask in declaration order: MAC, device name, thing name,
     * broadcast name. Every one is a String, so a swapped pair would still compile.
     */
    @Override
    public final jg.d_2 updateDeviceDetails(final String macAddress,
        final String deviceName, final String thingName,
        final String broadcastName) {
        java.util.concurrent.Callable task = new KeyUpdateTask(this, macAddress, deviceName, thingName, broadcastName);
        return new jg.d_2(task);
    }

    /**
     * KeyPairDeleteTask takes the mode first and the MAC address second, the reverse of the
     * parameters here.
     */
    @Override
    public final jg.d_2 updateActiveMode(final String macAddress,
        final String mode) {
        java.util.concurrent.Callable task = new KeyPairDeleteTask(this, mode, macAddress);
        return new jg.d_2(task);
    }

    /**
     * flag is the first parameter but reaches PermissionResetTask second, after the MAC; userName
     * stays last. Example: updateUserPermission(1, mac, name) builds PermissionResetTask(this,
     * mac, 1, name).
     */
    @Override
    public final jg.d_2 updateUserPermission(final int flag,
        final String macAddress, final String userName) {
        java.util.concurrent.Callable task = new PermissionResetTask(this, macAddress, flag, userName);
        return new jg.d_2(task);
    }

    /**
     * Returns the largest value in the order column, or null when the table has no rows. Example:
     * rows with order 0, 2 and 5 give 5. An empty table still yields one row whose value is NULL,
     * so the isNull branch returns null.
     */
    @Override
    public final Integer getDeviceCount() {
        // order is wrapped in backticks because ORDER is an SQL keyword. MAX with no GROUP BY
        // always produces exactly one row.
        final String _sql = "SELECT MAX(`order`) FROM device LIMIT 1";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = c8.l1_2.j(database, _statement);
        try {
            final Integer _result;
            // For this aggregate the cursor has one row, so the outer else is reached only if no
            // row comes back at all.
            if(_cursor.moveToFirst()) {
                // Position 0 is read because the SELECT has exactly one column. An empty table
                // puts NULL there.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Blocking lookup on the uuid column; the parameter holds the uuid value. Returns null when no
     * row matches, where observeDeviceByName errors on the same SQL.
     */
    @Override
    public final Device findDeviceByName(final String uuid) {
        // Same SQL as observeDeviceByName, but run here on the calling thread with the cursor and
        // statement released before returning.
        final String _sql = "SELECT * FROM device WHERE uuid = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Here a null uuid goes to c0, unlike observeDeviceByName, which always calls m().
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = c8.l1_2.j(database, _statement);
        try {
            final int _cursorIndexOfId = f.h_2.o(_cursor, "id");
            final int _cursorIndexOfMacAddress = f.h_2.o(_cursor, "mac_address");
            final int _cursorIndexOfModel = f.h_2.o(_cursor, "model");
            final int _cursorIndexOfUuid = f.h_2.o(_cursor, "uuid");
            final int _cursorIndexOfDisplayName = f.h_2.o(_cursor, "display_name");
            final int _cursorIndexOfDeviceName = f.h_2.o(_cursor, "device_name");
            final int _cursorIndexOfKeyOne = f.h_2.o(_cursor, "key_one");
            final int _cursorIndexOfKeyTwo = f.h_2.o(_cursor, "key_two");
            final int _cursorIndexOfPermanentToken = f.h_2.o(_cursor, "permanent_token");
            final int _cursorIndexOfIsOwnerToken = f.h_2.o(_cursor, "is_owner_token");
            final int _cursorIndexOfPermission = f.h_2.o(_cursor, "permission");
            final int _cursorIndexOfIsShare = f.h_2.o(_cursor, "is_share");
            final int _cursorIndexOfSharedFromName = f.h_2.o(_cursor, "shared_from_name");
            final int _cursorIndexOfUserName = f.h_2.o(_cursor, "user_name");
            final int _cursorIndexOfAdminCode = f.h_2.o(_cursor, "admin_code");
            final int _cursorIndexOfOrder = f.h_2.o(_cursor, "order");
            final int _cursorIndexOfThingName = f.h_2.o(_cursor, "thing_name");
            final int _cursorIndexOfSerialNumber = f.h_2.o(_cursor, "serial_number");
            final int _cursorIndexOfActiveMode = f.h_2.o(_cursor, "active_mode");
            final int _cursorIndexOfBroadcastName = f.h_2.o(_cursor, "broadcast_name");
            final int _cursorIndexOfGatewayToken = f.h_2.o(_cursor, "gateway_token");
            final int _cursorIndexOfSyncing = f.h_2.o(_cursor, "syncing");
            final int _cursorIndexOfIsAutoUnlockOn = f.h_2.o(_cursor, "is_auto_unlock_on");
            final int _cursorIndexOfIsEnterNotify = f.h_2.o(_cursor, "is_enter_notify");
            final int _cursorIndexOfIsExitNotify = f.h_2.o(_cursor, "is_exit_notify");
            final int _cursorIndexOfLatitude = f.h_2.o(_cursor, "latitude");
            final int _cursorIndexOfLongitude = f.h_2.o(_cursor, "longitude");
            final int _cursorIndexOfPeripheralThingName = f.h_2.o(_cursor, "peripheral_thing_name");
            final int _cursorIndexOfPeripheralDeviceName = f.h_2.o(_cursor, "peripheral_device_name");
            final int _cursorIndexOfGatewayThingName = f.h_2.o(_cursor, "gateway_thing_name");
            final int _cursorIndexOfGatewayDeviceName = f.h_2.o(_cursor, "gateway_device_name");
            final int _cursorIndexOfUserCredentialHash = f.h_2.o(_cursor, "user_credential_hash");
            final int _cursorIndexOfBleUserHash = f.h_2.o(_cursor, "ble_user_hash");
            final int _cursorIndexOfCreatedAt = f.h_2.o(_cursor, "created_at");
            final int _cursorIndexOfUpdateAt = f.h_2.o(_cursor, "update_at");
            final Device _result;
            // If several rows share a uuid, only the one the cursor yields first is returned.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpMacAddress;
                if (_cursor.isNull(_cursorIndexOfMacAddress)) {
                    _tmpMacAddress = null;
                } else {
                    _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
                }
                final String _tmpModel;
                if (_cursor.isNull(_cursorIndexOfModel)) {
                    _tmpModel = null;
                } else {
                    _tmpModel = _cursor.getString(_cursorIndexOfModel);
                }
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final String _tmpKeyOne;
                if (_cursor.isNull(_cursorIndexOfKeyOne)) {
                    _tmpKeyOne = null;
                } else {
                    _tmpKeyOne = _cursor.getString(_cursorIndexOfKeyOne);
                }
                final String _tmpKeyTwo;
                if (_cursor.isNull(_cursorIndexOfKeyTwo)) {
                    _tmpKeyTwo = null;
                } else {
                    _tmpKeyTwo = _cursor.getString(_cursorIndexOfKeyTwo);
                }
                final String _tmpPermanentToken;
                if (_cursor.isNull(_cursorIndexOfPermanentToken)) {
                    _tmpPermanentToken = null;
                } else {
                    _tmpPermanentToken = _cursor.getString(_cursorIndexOfPermanentToken);
                }
                final boolean _tmpIsOwnerToken;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsOwnerToken);
                _tmpIsOwnerToken = _tmp != 0;
                final String _tmpPermission;
                if (_cursor.isNull(_cursorIndexOfPermission)) {
                    _tmpPermission = null;
                } else {
                    _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
                }
                final boolean _tmpIsShare;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsShare);
                _tmpIsShare = _tmp_1 != 0;
                final String _tmpSharedFromName;
                if (_cursor.isNull(_cursorIndexOfSharedFromName)) {
                    _tmpSharedFromName = null;
                } else {
                    _tmpSharedFromName = _cursor.getString(_cursorIndexOfSharedFromName);
                }
                final String _tmpUserName;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                final String _tmpAdminCode;
                if (_cursor.isNull(_cursorIndexOfAdminCode)) {
                    _tmpAdminCode = null;
                } else {
                    _tmpAdminCode = _cursor.getString(_cursorIndexOfAdminCode);
                }
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final String _tmpThingName;
                if (_cursor.isNull(_cursorIndexOfThingName)) {
                    _tmpThingName = null;
                } else {
                    _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
                }
                final String _tmpSerialNumber;
                if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                    _tmpSerialNumber = null;
                } else {
                    _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                }
                final String _tmpActiveMode;
                if (_cursor.isNull(_cursorIndexOfActiveMode)) {
                    _tmpActiveMode = null;
                } else {
                    _tmpActiveMode = _cursor.getString(_cursorIndexOfActiveMode);
                }
                final String _tmpBroadcastName;
                if (_cursor.isNull(_cursorIndexOfBroadcastName)) {
                    _tmpBroadcastName = null;
                } else {
                    _tmpBroadcastName = _cursor.getString(_cursorIndexOfBroadcastName);
                }
                final String _tmpGatewayToken;
                if (_cursor.isNull(_cursorIndexOfGatewayToken)) {
                    _tmpGatewayToken = null;
                } else {
                    _tmpGatewayToken = _cursor.getString(_cursorIndexOfGatewayToken);
                }
                final Integer _tmpSyncing;
                if (_cursor.isNull(_cursorIndexOfSyncing)) {
                    _tmpSyncing = null;
                } else {
                    _tmpSyncing = _cursor.getInt(_cursorIndexOfSyncing);
                }
                final Boolean _tmp_2;
                _tmp_2 = _tmpSyncing == null ? null : Boolean.valueOf(_tmpSyncing != 0);
                final boolean _tmpIsAutoUnlockOn;
                final Integer _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUnlockOn);
                _tmpIsAutoUnlockOn = _tmp_3 != 0;
                final boolean _tmpIsEnterNotify;
                final Integer _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterNotify);
                _tmpIsEnterNotify = _tmp_4 != 0;
                final boolean _tmpIsExitNotify;
                final Integer _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsExitNotify);
                _tmpIsExitNotify = _tmp_5 != 0;
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                final String _tmpPeripheralThingName;
                if (_cursor.isNull(_cursorIndexOfPeripheralThingName)) {
                    _tmpPeripheralThingName = null;
                } else {
                    _tmpPeripheralThingName = _cursor.getString(_cursorIndexOfPeripheralThingName);
                }
                final String _tmpPeripheralDeviceName;
                if (_cursor.isNull(_cursorIndexOfPeripheralDeviceName)) {
                    _tmpPeripheralDeviceName = null;
                } else {
                    _tmpPeripheralDeviceName = _cursor.getString(_cursorIndexOfPeripheralDeviceName);
                }
                final String _tmpGatewayThingName;
                if (_cursor.isNull(_cursorIndexOfGatewayThingName)) {
                    _tmpGatewayThingName = null;
                } else {
                    _tmpGatewayThingName = _cursor.getString(_cursorIndexOfGatewayThingName);
                }
                final String _tmpGatewayDeviceName;
                if (_cursor.isNull(_cursorIndexOfGatewayDeviceName)) {
                    _tmpGatewayDeviceName = null;
                } else {
                    _tmpGatewayDeviceName = _cursor.getString(_cursorIndexOfGatewayDeviceName);
                }
                final String _tmpUserCredentialHash;
                if (_cursor.isNull(_cursorIndexOfUserCredentialHash)) {
                    _tmpUserCredentialHash = null;
                } else {
                    _tmpUserCredentialHash = _cursor.getString(_cursorIndexOfUserCredentialHash);
                }
                final String _tmpBleUserHash;
                if (_cursor.isNull(_cursorIndexOfBleUserHash)) {
                    _tmpBleUserHash = null;
                } else {
                    _tmpBleUserHash = _cursor.getString(_cursorIndexOfBleUserHash);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdateAt;
                _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                _result = new Device(_tmpId,_tmpMacAddress,_tmpModel,_tmpUuid,_tmpDisplayName,_tmpDeviceName,_tmpKeyOne,_tmpKeyTwo,_tmpPermanentToken,_tmpIsOwnerToken,_tmpPermission,_tmpIsShare,_tmpSharedFromName,_tmpUserName,_tmpAdminCode,_tmpOrder,_tmpThingName,_tmpSerialNumber,_tmpActiveMode,_tmpBroadcastName,_tmpGatewayToken,_tmp_2,_tmpIsAutoUnlockOn,_tmpIsEnterNotify,_tmpIsExitNotify,_tmpLatitude,_tmpLongitude,_tmpPeripheralThingName,_tmpPeripheralDeviceName,_tmpGatewayThingName,_tmpGatewayDeviceName,_tmpUserCredentialHash,_tmpBleUserHash,_tmpCreatedAt,_tmpUpdateAt);
            } else {
                // A null argument also ends up here, since uuid = NULL never matches any row.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Selects the same rows as getAllDevices but sorts them oldest created_at first, so callers
     * get a stable sequence for distinct timestamps.
     */
    @Override
    public final ArrayList<Device> getDevicesNow() {
        // NULLIF(thing_name, '') turns '' into NULL, so one IS NULL test covers both cases. ''
        // becomes NULL and is kept, NULL stays NULL and is kept, and 'gw-1' stays 'gw-1' and is
        // dropped.
        final String _sql = "SELECT * FROM device WHERE NULLIF(thing_name, '') IS NULL ORDER BY created_at ASC";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = c8.l1_2.j(database, _statement);
        try {
            final int _cursorIndexOfId = f.h_2.o(_cursor, "id");
            final int _cursorIndexOfMacAddress = f.h_2.o(_cursor, "mac_address");
            final int _cursorIndexOfModel = f.h_2.o(_cursor, "model");
            final int _cursorIndexOfUuid = f.h_2.o(_cursor, "uuid");
            final int _cursorIndexOfDisplayName = f.h_2.o(_cursor, "display_name");
            final int _cursorIndexOfDeviceName = f.h_2.o(_cursor, "device_name");
            final int _cursorIndexOfKeyOne = f.h_2.o(_cursor, "key_one");
            final int _cursorIndexOfKeyTwo = f.h_2.o(_cursor, "key_two");
            final int _cursorIndexOfPermanentToken = f.h_2.o(_cursor, "permanent_token");
            final int _cursorIndexOfIsOwnerToken = f.h_2.o(_cursor, "is_owner_token");
            final int _cursorIndexOfPermission = f.h_2.o(_cursor, "permission");
            final int _cursorIndexOfIsShare = f.h_2.o(_cursor, "is_share");
            final int _cursorIndexOfSharedFromName = f.h_2.o(_cursor, "shared_from_name");
            final int _cursorIndexOfUserName = f.h_2.o(_cursor, "user_name");
            final int _cursorIndexOfAdminCode = f.h_2.o(_cursor, "admin_code");
            final int _cursorIndexOfOrder = f.h_2.o(_cursor, "order");
            final int _cursorIndexOfThingName = f.h_2.o(_cursor, "thing_name");
            final int _cursorIndexOfSerialNumber = f.h_2.o(_cursor, "serial_number");
            final int _cursorIndexOfActiveMode = f.h_2.o(_cursor, "active_mode");
            final int _cursorIndexOfBroadcastName = f.h_2.o(_cursor, "broadcast_name");
            final int _cursorIndexOfGatewayToken = f.h_2.o(_cursor, "gateway_token");
            final int _cursorIndexOfSyncing = f.h_2.o(_cursor, "syncing");
            final int _cursorIndexOfIsAutoUnlockOn = f.h_2.o(_cursor, "is_auto_unlock_on");
            final int _cursorIndexOfIsEnterNotify = f.h_2.o(_cursor, "is_enter_notify");
            final int _cursorIndexOfIsExitNotify = f.h_2.o(_cursor, "is_exit_notify");
            final int _cursorIndexOfLatitude = f.h_2.o(_cursor, "latitude");
            final int _cursorIndexOfLongitude = f.h_2.o(_cursor, "longitude");
            final int _cursorIndexOfPeripheralThingName = f.h_2.o(_cursor, "peripheral_thing_name");
            final int _cursorIndexOfPeripheralDeviceName = f.h_2.o(_cursor, "peripheral_device_name");
            final int _cursorIndexOfGatewayThingName = f.h_2.o(_cursor, "gateway_thing_name");
            final int _cursorIndexOfGatewayDeviceName = f.h_2.o(_cursor, "gateway_device_name");
            final int _cursorIndexOfUserCredentialHash = f.h_2.o(_cursor, "user_credential_hash");
            final int _cursorIndexOfBleUserHash = f.h_2.o(_cursor, "ble_user_hash");
            final int _cursorIndexOfCreatedAt = f.h_2.o(_cursor, "created_at");
            final int _cursorIndexOfUpdateAt = f.h_2.o(_cursor, "update_at");
            // Preallocated from getCount. The list keeps the created_at order that the SQL
            // produced.
            final ArrayList<Device> _result = new java.util.ArrayList<app.accessory.Device>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Device _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpMacAddress;
                if (_cursor.isNull(_cursorIndexOfMacAddress)) {
                    _tmpMacAddress = null;
                } else {
                    _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
                }
                final String _tmpModel;
                if (_cursor.isNull(_cursorIndexOfModel)) {
                    _tmpModel = null;
                } else {
                    _tmpModel = _cursor.getString(_cursorIndexOfModel);
                }
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final String _tmpKeyOne;
                if (_cursor.isNull(_cursorIndexOfKeyOne)) {
                    _tmpKeyOne = null;
                } else {
                    _tmpKeyOne = _cursor.getString(_cursorIndexOfKeyOne);
                }
                final String _tmpKeyTwo;
                if (_cursor.isNull(_cursorIndexOfKeyTwo)) {
                    _tmpKeyTwo = null;
                } else {
                    _tmpKeyTwo = _cursor.getString(_cursorIndexOfKeyTwo);
                }
                final String _tmpPermanentToken;
                if (_cursor.isNull(_cursorIndexOfPermanentToken)) {
                    _tmpPermanentToken = null;
                } else {
                    _tmpPermanentToken = _cursor.getString(_cursorIndexOfPermanentToken);
                }
                final boolean _tmpIsOwnerToken;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsOwnerToken);
                _tmpIsOwnerToken = _tmp != 0;
                final String _tmpPermission;
                if (_cursor.isNull(_cursorIndexOfPermission)) {
                    _tmpPermission = null;
                } else {
                    _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
                }
                final boolean _tmpIsShare;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsShare);
                _tmpIsShare = _tmp_1 != 0;
                final String _tmpSharedFromName;
                if (_cursor.isNull(_cursorIndexOfSharedFromName)) {
                    _tmpSharedFromName = null;
                } else {
                    _tmpSharedFromName = _cursor.getString(_cursorIndexOfSharedFromName);
                }
                final String _tmpUserName;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmpUserName = null;
                } else {
                    _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
                final String _tmpAdminCode;
                if (_cursor.isNull(_cursorIndexOfAdminCode)) {
                    _tmpAdminCode = null;
                } else {
                    _tmpAdminCode = _cursor.getString(_cursorIndexOfAdminCode);
                }
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final String _tmpThingName;
                if (_cursor.isNull(_cursorIndexOfThingName)) {
                    _tmpThingName = null;
                } else {
                    // Comes back as either '' or null, both of which pass the filter. NULLIF is
                    // applied only in the WHERE clause, not to the selected value, so both forms
                    // reach Device.
                    _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
                }
                final String _tmpSerialNumber;
                if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                    _tmpSerialNumber = null;
                } else {
                    _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                }
                final String _tmpActiveMode;
                if (_cursor.isNull(_cursorIndexOfActiveMode)) {
                    _tmpActiveMode = null;
                } else {
                    _tmpActiveMode = _cursor.getString(_cursorIndexOfActiveMode);
                }
                final String _tmpBroadcastName;
                if (_cursor.isNull(_cursorIndexOfBroadcastName)) {
                    _tmpBroadcastName = null;
                } else {
                    _tmpBroadcastName = _cursor.getString(_cursorIndexOfBroadcastName);
                }
                final String _tmpGatewayToken;
                if (_cursor.isNull(_cursorIndexOfGatewayToken)) {
                    _tmpGatewayToken = null;
                } else {
                    _tmpGatewayToken = _cursor.getString(_cursorIndexOfGatewayToken);
                }
                final Integer _tmpSyncing;
                if (_cursor.isNull(_cursorIndexOfSyncing)) {
                    _tmpSyncing = null;
                } else {
                    _tmpSyncing = _cursor.getInt(_cursorIndexOfSyncing);
                }
                final Boolean _tmp_2;
                _tmp_2 = _tmpSyncing == null ? null : Boolean.valueOf(_tmpSyncing != 0);
                final boolean _tmpIsAutoUnlockOn;
                final Integer _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoUnlockOn);
                _tmpIsAutoUnlockOn = _tmp_3 != 0;
                final boolean _tmpIsEnterNotify;
                final Integer _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterNotify);
                _tmpIsEnterNotify = _tmp_4 != 0;
                final boolean _tmpIsExitNotify;
                final Integer _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsExitNotify);
                _tmpIsExitNotify = _tmp_5 != 0;
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                final String _tmpPeripheralThingName;
                if (_cursor.isNull(_cursorIndexOfPeripheralThingName)) {
                    _tmpPeripheralThingName = null;
                } else {
                    _tmpPeripheralThingName = _cursor.getString(_cursorIndexOfPeripheralThingName);
                }
                final String _tmpPeripheralDeviceName;
                if (_cursor.isNull(_cursorIndexOfPeripheralDeviceName)) {
                    _tmpPeripheralDeviceName = null;
                } else {
                    _tmpPeripheralDeviceName = _cursor.getString(_cursorIndexOfPeripheralDeviceName);
                }
                final String _tmpGatewayThingName;
                if (_cursor.isNull(_cursorIndexOfGatewayThingName)) {
                    _tmpGatewayThingName = null;
                } else {
                    _tmpGatewayThingName = _cursor.getString(_cursorIndexOfGatewayThingName);
                }
                final String _tmpGatewayDeviceName;
                if (_cursor.isNull(_cursorIndexOfGatewayDeviceName)) {
                    _tmpGatewayDeviceName = null;
                } else {
                    _tmpGatewayDeviceName = _cursor.getString(_cursorIndexOfGatewayDeviceName);
                }
                final String _tmpUserCredentialHash;
                if (_cursor.isNull(_cursorIndexOfUserCredentialHash)) {
                    _tmpUserCredentialHash = null;
                } else {
                    _tmpUserCredentialHash = _cursor.getString(_cursorIndexOfUserCredentialHash);
                }
                final String _tmpBleUserHash;
                if (_cursor.isNull(_cursorIndexOfBleUserHash)) {
                    _tmpBleUserHash = null;
                } else {
                    _tmpBleUserHash = _cursor.getString(_cursorIndexOfBleUserHash);
                }
                final long _tmpCreatedAt;
                // created_at is read here only for the Device. The sorting was already done by the
                // query, and the loop does not reorder anything.
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdateAt;
                _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                _item = new app.accessory.Device(_tmpId,_tmpMacAddress,_tmpModel,_tmpUuid,_tmpDisplayName,_tmpDeviceName,_tmpKeyOne,_tmpKeyTwo,_tmpPermanentToken,_tmpIsOwnerToken,_tmpPermission,_tmpIsShare,_tmpSharedFromName,_tmpUserName,_tmpAdminCode,_tmpOrder,_tmpThingName,_tmpSerialNumber,_tmpActiveMode,_tmpBroadcastName,_tmpGatewayToken,_tmp_2,_tmpIsAutoUnlockOn,_tmpIsEnterNotify,_tmpIsExitNotify,_tmpLatitude,_tmpLongitude,_tmpPeripheralThingName,_tmpPeripheralDeviceName,_tmpGatewayThingName,_tmpGatewayDeviceName,_tmpUserCredentialHash,_tmpBleUserHash,_tmpCreatedAt,_tmpUpdateAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds an observable read of the whole table, without the ordering that observeDevices
     * applies. The method runs no SQL itself. The statement goes to DeviceListQuery, that object
     * goes to j4.b_2 along with the database and table names, and ei.v0_2 wraps the result.
     */
    @Override
    public final ei.v0_2 observeDeviceFlow() {
        final String _sql = "SELECT * FROM device";
        // Acquired here and handed to DeviceListQuery. This method never releases it, so its
        // lifetime follows that query object.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        // Lists device, the only table this SQL reads. The array is passed to j4.b_2 alongside the
        // callable.
        final String[] _tableNames = {"device"};
        final DeviceListQuery _callable = new DeviceListQuery(this, _statement);
        // Re-runs the query whenever the "device" table changes.
        final j4.b_2 _block = new j4.b_2(false, this.database, _tableNames, _callable, null);
        // Returned without any query having run in this method.
        return new ei.v0_2<>(_block);
    }

    /**
     * StringPairDeleteTask receives keyOne first and the MAC address second. Only keyOne is
     * passed; there is no keyTwo argument.
     */
    @Override
    public final jg.d_2 updateDeviceKeys(final String macAddress,
        final String keyOne) {
        java.util.concurrent.Callable task = new StringPairDeleteTask(this, keyOne, macAddress);
        return new jg.d_2(task);
    }

    /**
     * The whole Device is passed to EntityInsertTask. Which of its fields are used is not decided
     * here.
     */
    @Override
    public final jg.d_2 updateDevice(final Device device) {
        java.util.concurrent.Callable task = new EntityInsertTask(this, device);
        return new jg.d_2(task);
    }

    /**
     * Sets the MAC address of the device stored under uuid, as a scan finds it.
     */
    @Override
    public final jg.d_2 updateMacAddress(final String uuid, final String macAddress) {
        // update binds macAddress at placeholder 1 and uuid at placeholder 2, the reverse of this
        // method's parameters. The DeviceMacByUuidStatement is built fresh for this call rather
        // than taken from a field.
        return update(new DeviceMacByUuidStatement(this.database), macAddress, uuid);
    }

    /**
     * Unlike the three methods that call update, this one goes through a task:
     * UserCredentialHashUpdateTask gets the MAC, then the hash, in parameter order.
     */
    @Override
    public final jg.d_2 updateUserCredentialHash(final String macAddress, final String userCredentialHash) {
        return new jg.d_2(new UserCredentialHashUpdateTask(this, macAddress, userCredentialHash));
    }

    /**
     * Sets the permanent token that the lock granted for the device with this MAC address.
     */
    @Override
    public final jg.d_2 updatePermanentToken(final String macAddress, final String permanentToken) {
        // A new DeviceTokenStatement is built on each call. permanentToken fills placeholder 1 and
        // macAddress placeholder 2, the reverse of the parameter order.
        return update(new DeviceTokenStatement(this.database), permanentToken, macAddress);
    }

    /**
     * Sets the admin code that the lock took for the device with this MAC address.
     */
    @Override
    public final jg.d_2 updateAdminCode(final String macAddress, final String adminCode) {
        // Same shape as updatePermanentToken, with a new DeviceNoteStatement: adminCode is bound
        // first and macAddress second.
        return update(new DeviceNoteStatement(this.database), adminCode, macAddress);
    }

    /** Runs an UPDATE statement with two string arguments in its own transaction. */
    private jg.d_2 update(final androidx.room.SharedSQLiteStatement statement, final String first, final String second) {
        // Only builds the work: jg.d_2 receives the lambda, so the lines inside run only when the
        // lambda is called. Each call acquires, binds, runs and releases the statement again, so
        // calling it twice repeats the same update with the same two strings.
        return new jg.d_2(() -> {
            // Acquired before the transaction starts and given back in the finally after it ends,
            // so the statement is returned whether or not the update throws.
            final androidx.sqlite.db.SupportSQLiteStatement stmt = statement.acquire();
            // first always fills placeholder 1 and second fills placeholder 2; the statement's SQL
            // decides which columns those are. Example: updateAdminCode(mac, code) binds code at 1
            // and mac at 2.
            stmt.bindString(1, first);
            stmt.bindString(2, second);
            // Unlike insertDeviceRow and the blocking reads, no assertNotSuspendingTransaction
            // call comes before this.
            this.database.beginTransaction();
            try {
                // The affected-row count is dropped, so an update that matches zero rows finishes
                // exactly like one that changes a row.
                stmt.executeUpdateDelete();
                // Marks the commit only after the update has returned. If the update throws,
                // endTransaction rolls back.
                this.database.setTransactionSuccessful();
            } finally {
                // The transaction ends before the statement is released, so the release comes
                // after the commit or rollback.
                this.database.endTransaction();
                statement.release(stmt);
            }
            // Returns null because the update has no result to hand back through the Callable.
            return null;
        });
    }
}
