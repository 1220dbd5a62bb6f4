// Bridge: an R8-outlined string concatenation merged into package t3: prefix followed by the number.
package t3;

public final class a_2 {
    private a_2() {
    }

    public static String a(String prefix, long value) {
        return prefix + value;
    }
}
