// Bridge for an R8-merged holder: androidx.room.util.DBUtil.query and WebViewFeature.isFeatureSupported.
package c8;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.webkit.WebViewFeature;

public final class l1_2 {
    private l1_2() {
    }

    /** DBUtil.query(db, query, false, null) */
    public static Cursor j(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    /** WebViewFeature.isFeatureSupported(feature) */
    public static boolean h(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
