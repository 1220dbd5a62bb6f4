/*
 * Room data access for the old_device table. Two blocking reads convert rows to OldDevice column
 * by column in the same way: getAllDevices returns every row with the oldest created_at first, and
 * getDeviceByMac returns the first row whose macAddress matches, or null. observeDevice does not
 * query anything itself; it returns an OldDeviceDeleteTask, which later uses
 * __deleteAdapterOfOldDevice inside a transaction on __db. Each read takes a pooled
 * RoomSQLiteQuery and a cursor and gives both back in its finally block.
 */
package app.accessory;

import android.database.Cursor;

import java.util.ArrayList;

public final class OldDeviceDaoImpl implements OldDeviceDao {
    /**
     * OldDeviceDeleteTask also uses this field to begin and end its transaction.
     */
    public final androidx.room.RoomDatabase __db;

    /**
     * Read by OldDeviceDeleteTask; it binds only macAddress, so a delete matches rows on that
     * column alone.
     */
    public final OldDeviceDeleteAdapter __deleteAdapterOfOldDevice;
    /**
     * The adapter is built on the same database passed in, so deletes and reads go through one
     * RoomDatabase.
     */
    public OldDeviceDaoImpl(final androidx.room.RoomDatabase __db) {
        this.__db = __db;
        this.__deleteAdapterOfOldDevice = new OldDeviceDeleteAdapter(__db);
    }

    @Override
    public jg.d_2 observeDevice(final OldDevice oldDevice) {
        // Builds an OldDeviceDeleteTask for oldDevice and returns it inside a new jg.d_2; the
        // task's call() removes rows whose macAddress equals oldDevice.macAddress.
        return new jg.d_2(new OldDeviceDeleteTask(this, oldDevice));
    }

    /**
     * Returns a raw ArrayList whose elements are OldDevice; an empty table gives an empty list,
     * not null.
     */
    @Override
    public ArrayList getAllDevices() {
        // ORDER BY created_at ASC puts the oldest row first; rows with equal created_at come back
        // in no defined order.
        final String _sql = "SELECT * FROM old_device ORDER BY created_at ASC";
        // No bind arguments are needed; the query object comes from Room's pool and must be
        // released, which the finally does.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if a suspending Room transaction is active, since this read blocks the thread it
        // runs on.
        __db.assertNotSuspendingTransaction();
        // The cursor returned by c8.l1_2.j belongs to this method and is closed in the finally.
        final Cursor _cursor = c8.l1_2.j(__db, _statement);
        try {
            // Each int from f.h_2.o is used later as the column position for that name, so every
            // string here must match a column name of the table exactly.
            final int _cursorIndexOfMacAddress = f.h_2.o(_cursor, "macAddress");
            final int _cursorIndexOfDisplayName = f.h_2.o(_cursor, "display_name");
            final int _cursorIndexOfDeviceName = f.h_2.o(_cursor, "device_name");
            final int _cursorIndexOfKeyOne = f.h_2.o(_cursor, "key_one");
            final int _cursorIndexOfKeyTwo = f.h_2.o(_cursor, "key_two");
            final int _cursorIndexOfOneOffToken = f.h_2.o(_cursor, "one_off_token");
            final int _cursorIndexOfToken = f.h_2.o(_cursor, "token");
            final int _cursorIndexOfIsOwnerToken = f.h_2.o(_cursor, "is_owner_token");
            final int _cursorIndexOfTokenName = f.h_2.o(_cursor, "token_name");
            final int _cursorIndexOfCreatedAt = f.h_2.o(_cursor, "created_at");
            final int _cursorIndexOfUpdateAt = f.h_2.o(_cursor, "update_at");
            // adminCode and macAddress are camelCase while the other columns are snake_case;
            // renaming either column means changing these strings in both queries.
            final int _cursorIndexOfAdminCode = f.h_2.o(_cursor, "adminCode");
            final int _cursorIndexOfPermission = f.h_2.o(_cursor, "permission");
            final int _cursorIndexOfIsAutoUnlockOn = f.h_2.o(_cursor, "is_auto_unlock_on");
            final int _cursorIndexOfIsEnterNotify = f.h_2.o(_cursor, "is_enter_notify");
            final int _cursorIndexOfIsExitNotify = f.h_2.o(_cursor, "is_exit_notify");
            final int _cursorIndexOfLatitude = f.h_2.o(_cursor, "latitude");
            final int _cursorIndexOfLongitude = f.h_2.o(_cursor, "longitude");
            final int _cursorIndexOfSharedFromUser = f.h_2.o(_cursor, "shared_from_user");
            final int _cursorIndexOfModel = f.h_2.o(_cursor, "model");
            final int _cursorIndexOfDisplayIndex = f.h_2.o(_cursor, "display_index");
            // getCount only sets the initial capacity; the list's size comes from the rows added
            // in the loop.
            final ArrayList<OldDevice> _result = new ArrayList<OldDevice>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and an
            // empty result skips the loop.
            while (_cursor.moveToNext()) {
                final OldDevice _item;
                final String _tmpMacAddress;
                // Nullable text columns are tested with isNull first, so a NULL stays null in the
                // OldDevice instead of going through getString.
                if (_cursor.isNull(_cursorIndexOfMacAddress)) {
                    _tmpMacAddress = null;
                } else {
                    _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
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
                final String _tmpOneOffToken;
                if (_cursor.isNull(_cursorIndexOfOneOffToken)) {
                    _tmpOneOffToken = null;
                } else {
                    _tmpOneOffToken = _cursor.getString(_cursorIndexOfOneOffToken);
                }
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                final boolean _tmpIsOwnerToken;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsOwnerToken);
                // The flag is stored as an integer: any non-zero value, for example 1 or 2, reads
                // as true and 0 reads as false.
                _tmpIsOwnerToken = _tmp != 0;
                final String _tmpTokenName;
                if (_cursor.isNull(_cursorIndexOfTokenName)) {
                    _tmpTokenName = null;
                } else {
                    _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
                }
                final long _tmpCreatedAt;
                // created_at and update_at are read as primitive longs with no isNull check,
                // unlike the text columns.
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdateAt;
                _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                final String _tmpAdminCode;
                if (_cursor.isNull(_cursorIndexOfAdminCode)) {
                    _tmpAdminCode = null;
                } else {
                    _tmpAdminCode = _cursor.getString(_cursorIndexOfAdminCode);
                }
                final String _tmpPermission;
                if (_cursor.isNull(_cursorIndexOfPermission)) {
                    _tmpPermission = null;
                } else {
                    _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
                }
                final boolean _tmpIsAutoUnlockOn;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoUnlockOn);
                // is_auto_unlock_on and the two notify flags use the same rule as is_owner_token:
                // non-zero means true.
                _tmpIsAutoUnlockOn = _tmp_1 != 0;
                final boolean _tmpIsEnterNotify;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterNotify);
                _tmpIsEnterNotify = _tmp_2 != 0;
                final boolean _tmpIsExitNotify;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsExitNotify);
                _tmpIsExitNotify = _tmp_3 != 0;
                final Double _tmpLatitude;
                // Latitude and longitude are boxed Double, so a NULL column stays null instead of
                // turning into 0.0.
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
                final String _tmpSharedFromUser;
                if (_cursor.isNull(_cursorIndexOfSharedFromUser)) {
                    _tmpSharedFromUser = null;
                } else {
                    _tmpSharedFromUser = _cursor.getString(_cursorIndexOfSharedFromUser);
                }
                final String _tmpModel;
                if (_cursor.isNull(_cursorIndexOfModel)) {
                    _tmpModel = null;
                } else {
                    _tmpModel = _cursor.getString(_cursorIndexOfModel);
                }
                final int _tmpDisplayIndex;
                _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
                // All 21 values are passed by position in the same order as the column lookups
                // above; adding or reordering a column means changing this call and the matching
                // one in getDeviceByMac.
                _item = new OldDevice(_tmpMacAddress, _tmpDisplayName, _tmpDeviceName, _tmpKeyOne, _tmpKeyTwo, _tmpOneOffToken, _tmpToken, _tmpIsOwnerToken, _tmpTokenName, _tmpCreatedAt, _tmpUpdateAt, _tmpAdminCode, _tmpPermission, _tmpIsAutoUnlockOn, _tmpIsEnterNotify, _tmpIsExitNotify, _tmpLatitude, _tmpLongitude, _tmpSharedFromUser, _tmpModel, _tmpDisplayIndex);
                // Rows are appended in cursor order, so the list keeps the ascending created_at
                // order.
                _result.add(_item);
            }
            // The list built here is returned as is; it is not wrapped in an unmodifiable view.
            return _result;
        } finally {
            // Runs on success and on any exception: the cursor is closed first, then the pooled
            // query is released.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up a single device by its macAddress text; the row is converted exactly as in
     * getAllDevices.
     */
    @Override
    public OldDevice getDeviceByMac(final String mac) {
        // There is no ORDER BY, so if several rows share a macAddress, the one returned is
        // whichever SQLite yields first.
        final String _sql = "SELECT * FROM old_device WHERE macAddress = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // mac fills the only placeholder; with SQLite's default collation, = on text is exact and
        // case-sensitive.
        _statement.bindString(_argIndex, mac);
        // Same guard against blocking inside a suspending transaction as in getAllDevices.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c8.l1_2.j(__db, _statement);
        try {
            // Column positions are resolved before the cursor moves, the same way as in the list
            // query.
            final int _cursorIndexOfMacAddress = f.h_2.o(_cursor, "macAddress");
            final int _cursorIndexOfDisplayName = f.h_2.o(_cursor, "display_name");
            final int _cursorIndexOfDeviceName = f.h_2.o(_cursor, "device_name");
            final int _cursorIndexOfKeyOne = f.h_2.o(_cursor, "key_one");
            final int _cursorIndexOfKeyTwo = f.h_2.o(_cursor, "key_two");
            final int _cursorIndexOfOneOffToken = f.h_2.o(_cursor, "one_off_token");
            final int _cursorIndexOfToken = f.h_2.o(_cursor, "token");
            final int _cursorIndexOfIsOwnerToken = f.h_2.o(_cursor, "is_owner_token");
            final int _cursorIndexOfTokenName = f.h_2.o(_cursor, "token_name");
            final int _cursorIndexOfCreatedAt = f.h_2.o(_cursor, "created_at");
            final int _cursorIndexOfUpdateAt = f.h_2.o(_cursor, "update_at");
            final int _cursorIndexOfAdminCode = f.h_2.o(_cursor, "adminCode");
            final int _cursorIndexOfPermission = f.h_2.o(_cursor, "permission");
            final int _cursorIndexOfIsAutoUnlockOn = f.h_2.o(_cursor, "is_auto_unlock_on");
            final int _cursorIndexOfIsEnterNotify = f.h_2.o(_cursor, "is_enter_notify");
            final int _cursorIndexOfIsExitNotify = f.h_2.o(_cursor, "is_exit_notify");
            final int _cursorIndexOfLatitude = f.h_2.o(_cursor, "latitude");
            final int _cursorIndexOfLongitude = f.h_2.o(_cursor, "longitude");
            final int _cursorIndexOfSharedFromUser = f.h_2.o(_cursor, "shared_from_user");
            final int _cursorIndexOfModel = f.h_2.o(_cursor, "model");
            final int _cursorIndexOfDisplayIndex = f.h_2.o(_cursor, "display_index");
            final OldDevice _result;
            // moveToFirst is false on an empty result, which leads to the null return below;
            // otherwise only the first row is converted.
            if (_cursor.moveToFirst()) {
                final String _tmpMacAddress;
                if (_cursor.isNull(_cursorIndexOfMacAddress)) {
                    _tmpMacAddress = null;
                } else {
                    _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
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
                final String _tmpOneOffToken;
                if (_cursor.isNull(_cursorIndexOfOneOffToken)) {
                    _tmpOneOffToken = null;
                } else {
                    _tmpOneOffToken = _cursor.getString(_cursorIndexOfOneOffToken);
                }
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                final boolean _tmpIsOwnerToken;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsOwnerToken);
                // Same non-zero-is-true conversion as in the list query.
                _tmpIsOwnerToken = _tmp != 0;
                final String _tmpTokenName;
                if (_cursor.isNull(_cursorIndexOfTokenName)) {
                    _tmpTokenName = null;
                } else {
                    _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
                }
                final long _tmpCreatedAt;
                // Here too the two timestamps are read as longs with no NULL check.
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdateAt;
                _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                final String _tmpAdminCode;
                if (_cursor.isNull(_cursorIndexOfAdminCode)) {
                    _tmpAdminCode = null;
                } else {
                    _tmpAdminCode = _cursor.getString(_cursorIndexOfAdminCode);
                }
                final String _tmpPermission;
                if (_cursor.isNull(_cursorIndexOfPermission)) {
                    _tmpPermission = null;
                } else {
                    _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
                }
                final boolean _tmpIsAutoUnlockOn;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutoUnlockOn);
                _tmpIsAutoUnlockOn = _tmp_1 != 0;
                final boolean _tmpIsEnterNotify;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterNotify);
                _tmpIsEnterNotify = _tmp_2 != 0;
                final boolean _tmpIsExitNotify;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsExitNotify);
                _tmpIsExitNotify = _tmp_3 != 0;
                final Double _tmpLatitude;
                // A NULL latitude or longitude is kept as null, which is distinct from a stored
                // 0.0.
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
                final String _tmpSharedFromUser;
                if (_cursor.isNull(_cursorIndexOfSharedFromUser)) {
                    _tmpSharedFromUser = null;
                } else {
                    _tmpSharedFromUser = _cursor.getString(_cursorIndexOfSharedFromUser);
                }
                final String _tmpModel;
                if (_cursor.isNull(_cursorIndexOfModel)) {
                    _tmpModel = null;
                } else {
                    _tmpModel = _cursor.getString(_cursorIndexOfModel);
                }
                final int _tmpDisplayIndex;
                _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
                // Must stay in step with the constructor call in getAllDevices, because both
                // depend on the same argument order.
                _result = new OldDevice(_tmpMacAddress, _tmpDisplayName, _tmpDeviceName, _tmpKeyOne, _tmpKeyTwo, _tmpOneOffToken, _tmpToken, _tmpIsOwnerToken, _tmpTokenName, _tmpCreatedAt, _tmpUpdateAt, _tmpAdminCode, _tmpPermission, _tmpIsAutoUnlockOn, _tmpIsEnterNotify, _tmpIsExitNotify, _tmpLatitude, _tmpLongitude, _tmpSharedFromUser, _tmpModel, _tmpDisplayIndex);
            } else {
                // No match gives null rather than an exception, so callers must check the result.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released whether the lookup found a row, found
            // none or threw.
            _cursor.close();
            _statement.release();
        }
    }
}
