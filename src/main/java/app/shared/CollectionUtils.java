package app.shared;

import java.util.Collections;
import java.util.List;

/** List helpers of the flows. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** Sorts the list in place in the natural order of its elements. */
    public static <T extends Comparable<? super T>> void sortList(List<T> list) {
        Collections.sort(list);
    }
}
