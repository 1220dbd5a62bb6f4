/*
 * Reads and writes rows of the credential table through Room. insertAll wraps the list in a
 * CredentialListInsertTask and passes it, with the database and the caller's continuation, to
 * c8.w2_2.c. That task runs the INSERT OR REPLACE of CredentialInsertionAdapter for the whole list
 * in one transaction. getCredential runs a parameterized SELECT on the calling thread and maps at
 * most one row into a LocalCredential.
 */
package app.accessory;

import android.database.Cursor;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CredentialDaoImpl implements CredentialDao {
    public final androidx.room.RoomDatabase __db;

    /**
     * Created once in the constructor and shared by every insertAll; CredentialListInsertTask
     * reaches the adapter through this field.
     */
    public final CredentialInsertionAdapter __insertionAdapterOfLocalCredential;
    public CredentialDaoImpl(final androidx.room.RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocalCredential = new CredentialInsertionAdapter(__db);
    }

    @Override
    public Object insertAll(final java.util.List<LocalCredential> entity,
            final Continuation<? super Unit> $completion) {
        // The Object returned here is whatever c8.w2_2.c returns; the task itself yields
        // Unit.INSTANCE once its transaction commits.
        return c8.w2_2.c(__db, new CredentialListInsertTask(this, entity), $completion);
    }

    @Override
    public LocalCredential getCredential(final int userId, final String thingName) {
        // Placeholder 1 is thing_name and placeholder 2 is user_index, the reverse of the
        // parameter order, so the binds below take thingName first and userId second.
        final String _sql = "SELECT * FROM credential WHERE thing_name = ? AND user_index = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, thingName);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userId);
        // Room throws here if a suspending transaction is active, because this query blocks the
        // calling thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c8.l1_2.j(__db, _statement);
        try {
            final int _cursorIndexOfId = f.h_2.o(_cursor, "id");
            final int _cursorIndexOfThingName = f.h_2.o(_cursor, "thing_name");
            final int _cursorIndexOfFormat = f.h_2.o(_cursor, "format");
            final int _cursorIndexOfIndex = f.h_2.o(_cursor, "index");
            final int _cursorIndexOfUserIndex = f.h_2.o(_cursor, "user_index");
            final int _cursorIndexOfStatus = f.h_2.o(_cursor, "status");
            final int _cursorIndexOfType = f.h_2.o(_cursor, "type");
            final int _cursorIndexOfCode = f.h_2.o(_cursor, "code");
            final int _cursorIndexOfCodeString = f.h_2.o(_cursor, "code_string");
            final LocalCredential _result;
            // Only the first row is read: extra rows matching thing_name and user_index are
            // ignored, and no match gives null.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpThingName;
                if (_cursor.isNull(_cursorIndexOfThingName)) {
                    _tmpThingName = null;
                } else {
                    _tmpThingName = _cursor.getString(_cursorIndexOfThingName);
                }
                final int _tmpFormat;
                _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                final int _tmpUserIndex;
                _tmpUserIndex = _cursor.getInt(_cursorIndexOfUserIndex);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final byte[] _tmpCode;
                // code is a BLOB; a NULL column stays null rather than becoming an empty array.
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getBlob(_cursorIndexOfCode);
                }
                final String _tmpCodeString;
                if (_cursor.isNull(_cursorIndexOfCodeString)) {
                    _tmpCodeString = null;
                } else {
                    _tmpCodeString = _cursor.getString(_cursorIndexOfCodeString);
                }
                _result = new LocalCredential(_tmpId, _tmpThingName, _tmpFormat, _tmpIndex, _tmpUserIndex, _tmpStatus, _tmpType, _tmpCode, _tmpCodeString);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both run even if reading throws, so the cursor is closed and the pooled query is
            // handed back.
            _cursor.close();
            _statement.release();
        }
    }
}
