// Bridge: R8 name of kotlin.text.StringsKt (the __StringsJVMKt extensions), handing on to the stdlib.
package zh;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** isBlank */
    public static boolean r(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** repeat(s, n); R8 put the count first. */
    public static String t(int n, CharSequence s) {
        return StringsKt.repeat(s, n);
    }

    /** replace(old, new) */
    public static String u(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean w(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
