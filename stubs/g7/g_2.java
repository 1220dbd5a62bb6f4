// Bridge for com.google.android.gms.common.internal.Preconditions.
package g7;

import com.google.android.gms.common.internal.Preconditions;

public final class g_2 {
    private g_2() {
    }

    /** checkNotEmpty */
    public static String e(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    /** checkNotNull */
    public static <T> T i(T value) {
        return Preconditions.checkNotNull(value);
    }
}
