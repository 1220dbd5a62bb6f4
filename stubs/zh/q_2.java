// Bridge: R8 name of kotlin.text.StringsKt (the ___StringsKt extensions), handing on to the stdlib.
package zh;

import java.util.List;
import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {
    }

    /** reversed */
    public static CharSequence f0(CharSequence s) {
        return StringsKt.reversed(s);
    }

    /** chunked(s, 2): the byte pairs of a hex MAC address. */
    public static List<String> c0(CharSequence s) {
        return StringsKt.chunked(s, 2);
    }

    /**
     * takeLast(s, count) with the count R8 folded in; its callers only pass a MAC address without separators (the
     * broadcast-name suffix). 4, the last two bytes, is inferred: no caller shows the count.
     */
    public static String g0(String s) {
        return StringsKt.takeLast(s, 4);
    }
}
