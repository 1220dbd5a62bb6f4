/*
 * Implements LocalAccessDao over a Room database. The constructor builds the insert adapter and
 * the shared delete statements once. Each write method returns a jg.d_2 built around a Callable
 * that uses those members inside a transaction. findByThingName instead queries synchronously on
 * the calling thread and maps each cursor row into a LocalAccess.
 */
package app.accessory;

import android.database.Cursor;

import java.util.ArrayList;

public final class LocalAccessDaoImpl implements LocalAccessDao {
    public final AccessDeleteByIndex deleteByIndexStatement;
    public final AccessDeleteByThing deleteByThingStatement;
    /**
     * The callables begin, commit and end their transactions on this database.
     */
    public final androidx.room.RoomDatabase database;
    public final AccessInsertAdapter insertAdapter;

    public LocalAccessDaoImpl(androidx.room.RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new AccessInsertAdapter(db);
        new AccessCodeUpdate(db);
        this.deleteByIndexStatement = new AccessDeleteByIndex(db);
        this.deleteByThingStatement = new AccessDeleteByThing(db);
    }

    @Override
    public final jg.d_2 insert(LocalAccess localAccess) {
        return new jg.d_2(new InsertAccessCallable(this, localAccess));
    }

    @Override
    public final jg.d_2 insertAll(ArrayList accessList) {
        return new jg.d_2(new InsertAccessListCallable(this, accessList));
    }

    @Override
    public final jg.d_2 deleteByIndex(int index, int type, String thingName) {
        // The callable takes thingName first, then index, then type, which differs from this
        // method's parameter order.
        return new jg.d_2(new LocalDeviceUpdateCallable(this, thingName, index, type));
    }

    @Override
    public final jg.d_2 deleteByThingName(String thingName) {
        return new jg.d_2(new DeleteByNameCallable(this, thingName));
    }

    @Override
    public final ArrayList findByThingName(String thingName) {
        // One bound argument; rows come back sorted by index in ascending order.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM access WHERE thing_name = ? ORDER BY `index` ASC", 1);
        query.bindString(1, thingName);
        // Room's guard against running this blocking read inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = c8.l1_2.j(this.database, query);
        try {
            // Each column position is computed once from its name before the loop and reused for
            // every row.
            int idIndex = f.h_2.o(cursor, "id");
            int thingNameIndex = f.h_2.o(cursor, "thing_name");
            int typeIndex = f.h_2.o(cursor, "type");
            int indexIndex = f.h_2.o(cursor, "index");
            int isEnableIndex = f.h_2.o(cursor, "is_enable");
            int codeIndex = f.h_2.o(cursor, "code");
            int codeByteArrayIndex = f.h_2.o(cursor, "code_byte_array");
            int scheduleTypeIndex = f.h_2.o(cursor, "schedule_type");
            int weekDaysIndex = f.h_2.o(cursor, "week_days");
            int fromIndex = f.h_2.o(cursor, "from");
            int toIndex = f.h_2.o(cursor, "to");
            int scheduleFromIndex = f.h_2.o(cursor, "schedule_from");
            int scheduleToIndex = f.h_2.o(cursor, "schedule_to");
            int nameIndex = f.h_2.o(cursor, "name");
            int nameLenIndex = f.h_2.o(cursor, "name_len");
            int createdAtIndex = f.h_2.o(cursor, "created_at");
            int notifyWhenUseIndex = f.h_2.o(cursor, "notify_when_use");
            // Presized to the row count; no rows give an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Nullable columns map NULL to null. is_enable and notify_when_use read nonzero as
                // true, so a stored 1 gives true and 0 gives false, while a NULL notify_when_use
                // stays null.
                arrayList.add(new LocalAccess(cursor.getLong(idIndex), cursor.isNull(thingNameIndex) ? null : cursor.getString(thingNameIndex), cursor.getInt(typeIndex), cursor.getInt(indexIndex), cursor.getInt(isEnableIndex) != 0, cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex), cursor.isNull(codeByteArrayIndex) ? null : cursor.getBlob(codeByteArrayIndex), cursor.isNull(scheduleTypeIndex) ? null : cursor.getString(scheduleTypeIndex), cursor.isNull(weekDaysIndex) ? null : Integer.valueOf(cursor.getInt(weekDaysIndex)), cursor.isNull(fromIndex) ? null : Integer.valueOf(cursor.getInt(fromIndex)), cursor.isNull(toIndex) ? null : Integer.valueOf(cursor.getInt(toIndex)), cursor.isNull(scheduleFromIndex) ? null : Long.valueOf(cursor.getLong(scheduleFromIndex)), cursor.isNull(scheduleToIndex) ? null : Long.valueOf(cursor.getLong(scheduleToIndex)), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(nameLenIndex), cursor.getLong(createdAtIndex), cursor.isNull(notifyWhenUseIndex) ? null : Boolean.valueOf(cursor.getInt(notifyWhenUseIndex) != 0)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the pooled query in finally frees both even if a
            // row fails to map.
            cursor.close();
            query.release();
        }
    }
}
