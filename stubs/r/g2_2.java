// Bridge for an R8 hash-combine outline of data-class hashCode: (result + hash(value)) * multiplier.
package r;

public final class g2_2 {
    private g2_2() {
    }

    /** (result + Long.hashCode(value)) * multiplier */
    public static int a(long value, int result, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }
}
