// Bridge for the R8-merged holder c8.l1_2 under its second package (DBUtil.query).
package app.shared;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class l1_2 {
    private l1_2() {
    }

    /** DBUtil.query(db, query, false, null) */
    public static Cursor j(RoomDatabase db, SupportSQLiteQuery query) {
        return c8.l1_2.j(db, query);
    }
}
