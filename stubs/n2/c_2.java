// Bridge: R8-outlined steps of a data class: an int's hashCode step, (result + hash(value)) * multiplier, and string + value.
package n2;

public final class c_2 {
    private c_2() {
    }

    public static int a(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static String b(String prefix, Object value) {
        return prefix + value;
    }
}
