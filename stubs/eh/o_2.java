// Bridge: R8 name of kotlin.collections.CollectionsKt (iterables part); u is collectionSizeOrDefault(it, 10).
package eh;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static int u(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
