// Bridge: R8-merged holder of an int field's hashCode step and a string concatenation outline.
package n2;

import hashing.IntHashCombiner;

public final class c_2 {
    private c_2() {
    }

    /** (result + Integer.hashCode(value)) * multiplier */
    public static int a(int value, int result, int multiplier) {
        return IntHashCombiner.combine(value, result, multiplier);
    }

    /** prefix + value */
    public static String b(String prefix, Object value) {
        return prefix + value;
    }
}
