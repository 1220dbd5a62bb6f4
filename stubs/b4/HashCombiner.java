// Bridge: another name of the R8-outlined hashCode step b4.r_2.a.
package b4;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(Object value, int result, int multiplier) {
        return r_2.a(value, result, multiplier);
    }
}
