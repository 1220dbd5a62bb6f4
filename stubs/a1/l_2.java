// Bridge: R8-outlined step of a data-class hashCode for a nullable field, (result + hash(value)) * multiplier.
package a1;

import hashing.HashCombiner;

public final class l_2 {
    private l_2() {
    }

    public static int a(Object value, int result, int multiplier) {
        return HashCombiner.combine(value, result, multiplier);
    }
}
