/*
 * Runs a prepared Room query and turns each row into a LocalCredential. The cursor comes from the
 * owner's database via c8.l1_2.j, and column positions are resolved by name before iterating. The
 * finally block closes the cursor and releases the query even if a row fails to map.
 */
package app.accessory;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CodeQueryTask implements Callable<List<LocalCredential>> {
    public CodeQueryTask(ScheduleUserDao owner, androidx.room.RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    public final androidx.room.RoomSQLiteQuery query;
    public final ScheduleUserDao owner;

    @Override
    public List<LocalCredential> call() {
        Cursor cursor = c8.l1_2.j(owner.database, query);
        ArrayList<LocalCredential> arrayList;
        try {
            // Each of the nine column indices is resolved once by name via f.h_2.o, so the loop
            // reads by position.
            int idColumn = f.h_2.o(cursor, "id");
            int thingNameColumn = f.h_2.o(cursor, "thing_name");
            int formatColumn = f.h_2.o(cursor, "format");
            int indexColumn = f.h_2.o(cursor, "index");
            int userIndexColumn = f.h_2.o(cursor, "user_index");
            int statusColumn = f.h_2.o(cursor, "status");
            int typeColumn = f.h_2.o(cursor, "type");
            int codeColumn = f.h_2.o(cursor, "code");
            int codeStringColumn = f.h_2.o(cursor, "code_string");
            // Pre-sized to the row count. No rows yields an empty list.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                // thing_name, code and code_string are checked for SQL NULL and kept as null.
                // format, index, user_index, status and type are read straight as ints.
                String thingName = cursor.isNull(thingNameColumn) ? null : cursor.getString(thingNameColumn);
                int format = cursor.getInt(formatColumn);
                int index = cursor.getInt(indexColumn);
                int userIndex = cursor.getInt(userIndexColumn);
                int status = cursor.getInt(statusColumn);
                int type = cursor.getInt(typeColumn);
                // code is read as a raw blob, and code_string as text. Both are stored so the
                // credential can carry either form.
                byte[] code = cursor.isNull(codeColumn) ? null : cursor.getBlob(codeColumn);
                String codeString = cursor.isNull(codeStringColumn) ? null : cursor.getString(codeStringColumn);
                arrayList.add(new LocalCredential(id, thingName, format, index, userIndex, status, type, code, codeString));
            }
        } finally {
            // The cursor is closed before the query is released, and both run on success or
            // failure.
            cursor.close();
            query.release();
        }
        return arrayList;
    }
}
