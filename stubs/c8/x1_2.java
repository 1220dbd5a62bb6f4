// Bridge for an R8-merged holder: kotlin.collections listOf and lastIndex.
package c8;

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
