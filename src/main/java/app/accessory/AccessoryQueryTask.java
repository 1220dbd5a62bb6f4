/*
 * Runs a prepared Room query and maps each result row to a LocalWeekDaySchedule. It opens the
 * cursor on the owner's database through c8.l1_2.j and resolves every column index by name once.
 * It then reads the rows in order. The cursor is closed and the query released in a finally block,
 * so both happen even if mapping a row throws.
 */
package app.accessory;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AccessoryQueryTask implements Callable<List<LocalWeekDaySchedule>> {
    public AccessoryQueryTask(ScheduleUserDao owner, androidx.room.RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    public final androidx.room.RoomSQLiteQuery query;
    public final ScheduleUserDao owner;

    @Override
    public List<LocalWeekDaySchedule> call() {
        Cursor cursor = c8.l1_2.j(owner.database, query);
        ArrayList<LocalWeekDaySchedule> arrayList;
        try {
            // Column indices are looked up once by name through f.h_2.o before the loop, so the
            // row loop only does positional reads.
            int idColumn = f.h_2.o(cursor, "id");
            int thingNameColumn = f.h_2.o(cursor, "thing_name");
            int userIndexColumn = f.h_2.o(cursor, "user_index");
            int statusColumn = f.h_2.o(cursor, "status");
            int dayMaskColumn = f.h_2.o(cursor, "day_mask");
            int startHourColumn = f.h_2.o(cursor, "start_hour");
            int startMinuteColumn = f.h_2.o(cursor, "start_minute");
            int endHourColumn = f.h_2.o(cursor, "end_hour");
            int endMinuteColumn = f.h_2.o(cursor, "end_minute");
            // The list is sized to the cursor's row count, so an empty result gives an empty list,
            // not null.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                // thing_name is the only column checked for SQL NULL, and it maps to a null field.
                // The other eight columns are read as numbers directly.
                String thingName = cursor.isNull(thingNameColumn) ? null : cursor.getString(thingNameColumn);
                int userIndex = cursor.getInt(userIndexColumn);
                int status = cursor.getInt(statusColumn);
                int dayMask = cursor.getInt(dayMaskColumn);
                int startHour = cursor.getInt(startHourColumn);
                int startMinute = cursor.getInt(startMinuteColumn);
                int endHour = cursor.getInt(endHourColumn);
                int endMinute = cursor.getInt(endMinuteColumn);
                arrayList.add(new LocalWeekDaySchedule(id, thingName, userIndex, status, dayMask, startHour, startMinute, endHour, endMinute));
            }
        } finally {
            // Closing the cursor and then releasing the query happen on both the normal and the
            // exception path.
            cursor.close();
            query.release();
        }
        return arrayList;
    }
}
