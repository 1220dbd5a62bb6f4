/*
 * Runs a prepared query against the ScheduleUserDao's database and maps each row to a LocalUser.
 * The query is released in finally after one run, whether or not the mapping succeeds.
 */
package app.accessory;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class UserListCallable implements Callable {
    public final ScheduleUserDao dao;
    public final androidx.room.RoomSQLiteQuery query;

    public UserListCallable(ScheduleUserDao scheduleUserDao, androidx.room.RoomSQLiteQuery query) {
        this.dao = scheduleUserDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // No binding happens here; the query runs with whatever arguments it carried when it was
        // passed in.
        Cursor cursor = c8.l1_2.j(this.dao.database, this.query);
        try {
            // Column positions are computed once from their names and reused for every row.
            int idIndex = f.h_2.o(cursor, "id");
            int thingNameIndex = f.h_2.o(cursor, "thing_name");
            int isMatterIndex = f.h_2.o(cursor, "is_matter");
            int userIndexIndex = f.h_2.o(cursor, "user_index");
            int nameIndex = f.h_2.o(cursor, "name");
            int userStatusIndex = f.h_2.o(cursor, "user_status");
            int userTypeIndex = f.h_2.o(cursor, "user_type");
            int credentialRuleIndex = f.h_2.o(cursor, "credential_rule");
            int weekDayScheduleCountIndex = f.h_2.o(cursor, "week_day_schedule_list_count");
            int yearDayScheduleCountIndex = f.h_2.o(cursor, "year_day_schedule_list_count");
            // Presized to the row count; no rows give an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // is_matter reads nonzero as true. thing_name and name become null when they are
                // NULL, while the index, status, type, rule and schedule counts are read as plain
                // ints.
                arrayList.add(new LocalUser(cursor.getLong(idIndex), cursor.isNull(thingNameIndex) ? null : cursor.getString(thingNameIndex), cursor.getInt(isMatterIndex) != 0, cursor.getInt(userIndexIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(userStatusIndex), cursor.getInt(userTypeIndex), cursor.getInt(credentialRuleIndex), cursor.getInt(weekDayScheduleCountIndex), cursor.getInt(yearDayScheduleCountIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
