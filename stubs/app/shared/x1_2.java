// Bridge for the R8-merged holder c8.x1_2 under its second package: kotlin.collections listOf and lastIndex.
package app.shared;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class x1_2 {
    private x1_2() {
    }

    /** listOf(*elements) */
    public static <T> List<T> l(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** list.lastIndex */
    public static int h(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
