// Bridge: an invented name of kotlin.comparisons.ComparisonsKt; compare is compareValues.
package bi;

import kotlin.comparisons.ComparisonsKt;

public final class ValueComparisons {
    private ValueComparisons() {
    }

    public static <T extends Comparable<?>> int compare(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
