// Bridge for an R8 hash-combine outline of data-class hashCode: (result + value.hashCode()) * multiplier.
package a1;

public final class l_2 {
    private l_2() {
    }

    /** (result + value.hashCode()) * multiplier */
    public static int a(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
