// Bridge: R8 name of kotlin.collections.CollectionsKt (toCollection), handing on to the stdlib.
package eh;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    /** toCollection(iterable, destination): adds every element to destination. */
    public static <T, C extends Collection<? super T>> C w(Iterable<? extends T> iterable, C destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }
}
