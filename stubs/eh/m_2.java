// Bridge: R8 name of kotlin.collections.ArraysKt, handing on to the stdlib.
package eh;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {
    }

    /** copyOfRange(array, fromIndex, toIndex); R8 put the array last. */
    public static byte[] E(int fromIndex, int toIndex, byte[] array) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** toList */
    public static <T> List<T> S(T[] array) {
        return ArraysKt.toList(array);
    }

    /** joinToString(separator, transform) with the other arguments at their defaults. */
    public static String N(byte[] array, CharSequence separator, Function1<? super Byte, ? extends CharSequence> transform) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}
