// Bridge for R8 outlines placed in this package: the int hash-combine step of a data-class hashCode, and a string concatenation.
package n2;

public final class c_2 {
    private c_2() {
    }

    /** (result + Integer.hashCode(value)) * multiplier */
    public static int a(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /** start + value */
    public static String b(String start, Object value) {
        return start + value;
    }
}
