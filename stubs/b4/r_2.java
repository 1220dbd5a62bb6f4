// Bridge: R8-outlined step of a data-class hashCode, (result + value.hashCode()) * multiplier.
package b4;

public final class r_2 {
    private r_2() {
    }

    public static int a(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
