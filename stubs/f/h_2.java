// Bridge for an R8-merged holder: CursorUtil.getColumnIndexOrThrow, Spacer, BorderStroke, CornerRadius, IntOffset.
package f;

import android.database.Cursor;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.room.util.CursorUtil;
import bridges.ComposeJvm;

public final class h_2 {
    private h_2() {
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name) */
    public static int o(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Spacer(modifier) */
    public static void d(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    /** BorderStroke(width, color) */
    public static BorderStroke a(float width, long color) {
        return ComposeJvm.borderStroke(width, color);
    }

    /** CornerRadius(x, y) */
    public static long b(float x, float y) {
        return CornerRadiusKt.CornerRadius(x, y);
    }

    /** IntOffset(x, y) */
    public static long c(int x, int y) {
        return IntOffsetKt.IntOffset(x, y);
    }
}
