// Bridge: R8 name of kotlin.collections.CollectionsKt (the ___CollectionsKt extensions), handing on to the stdlib.
package eh;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class u_2 {
    private u_2() {
    }

    /** toMutableList */
    public static <T> List<T> X(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** contains */
    public static <T> boolean B(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** lastOrNull */
    public static <T> T L(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** firstOrNull */
    public static <T> T G(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** receiver.plus(elements), R8 put the elements first. */
    public static <T> List<T> P(Iterable<? extends T> elements, Collection<? extends T> receiver) {
        return CollectionsKt.plus(receiver, elements);
    }

    /** joinToString$default with the limit and truncation left at their defaults. */
    public static <T> String J(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 || separator == null ? ", " : separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix, (mask & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
