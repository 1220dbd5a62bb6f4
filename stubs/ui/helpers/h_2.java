// Bridge for the R8-merged holder f.h_2 under its second package (same members).
package ui.helpers;

import android.database.Cursor;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class h_2 {
    private h_2() {
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name) */
    public static int o(Cursor cursor, String name) {
        return f.h_2.o(cursor, name);
    }

    /** Spacer(modifier) */
    public static void d(Modifier modifier, Composer composer, int changed) {
        f.h_2.d(modifier, composer, changed);
    }
}
