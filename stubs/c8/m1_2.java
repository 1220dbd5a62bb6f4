// Bridge for an R8-merged holder: androidx.room.util.StringUtil.appendPlaceholders.
package c8;

import androidx.room.util.StringUtil;

public final class m1_2 {
    private m1_2() {
    }

    /** StringUtil.appendPlaceholders(builder, count) */
    public static void a(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
