/*
 * Runs a prepared Room query and maps every row to a LocalYearDaySchedule. The cursor comes from
 * c8.l1_2.j on the owner's database, and the six column indices are resolved by name up front. The
 * finally block closes the cursor and releases the query even when reading fails.
 */
package app.accessory;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ScheduleQueryTask implements Callable<List<LocalYearDaySchedule>> {
    public ScheduleQueryTask(ScheduleUserDao owner, androidx.room.RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }
    public final androidx.room.RoomSQLiteQuery query;
    public final ScheduleUserDao owner;

    @Override
    public List<LocalYearDaySchedule> call() {
        Cursor cursor = c8.l1_2.j(owner.database, query);
        ArrayList<LocalYearDaySchedule> arrayList;
        try {
            int idColumn = f.h_2.o(cursor, "id");
            int thingNameColumn = f.h_2.o(cursor, "thing_name");
            int userIndexColumn = f.h_2.o(cursor, "user_index");
            int statusColumn = f.h_2.o(cursor, "status");
            int startColumn = f.h_2.o(cursor, "start");
            int endColumn = f.h_2.o(cursor, "end");
            // Sized to the row count, so no rows gives an empty list.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                // Only thing_name is null-checked. user_index and status are read as ints.
                String thingName = cursor.isNull(thingNameColumn) ? null : cursor.getString(thingNameColumn);
                int userIndex = cursor.getInt(userIndexColumn);
                int status = cursor.getInt(statusColumn);
                // start and end are read as longs, unlike the int time fields of the week-day
                // schedule rows.
                long start = cursor.getLong(startColumn);
                long end = cursor.getLong(endColumn);
                arrayList.add(new LocalYearDaySchedule(id, thingName, userIndex, status, start, end));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return arrayList;
    }
}
