// Bridge: R8 name of kotlin.text.StringsKt (the __StringsKt extensions), handing on to the stdlib.
package zh;

import java.util.List;
import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    /** padStart(s, length, '0') */
    public static String L(String s, int length) {
        return StringsKt.padStart(s, length, '0');
    }

    /** contains(other, ignoreCase) */
    public static boolean y(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** contains(char) */
    public static boolean z(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    /** split(delimiters) */
    public static List<String> S(CharSequence s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }
}
